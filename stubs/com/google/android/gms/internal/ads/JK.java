// Stand-in for Google Mobile Ads' internal media source config: carries nothing here.
package com.google.android.gms.internal.ads;

public class JK {
}
