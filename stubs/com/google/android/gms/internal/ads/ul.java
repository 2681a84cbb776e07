// Stand-in for Google Mobile Ads' internal media source factory provider: carries nothing here.
package com.google.android.gms.internal.ads;

public class ul {
}
