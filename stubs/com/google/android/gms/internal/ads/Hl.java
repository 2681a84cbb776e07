// Stand-in for Google Mobile Ads' internal click listener: carries nothing here.
package com.google.android.gms.internal.ads;

public class Hl {
}
