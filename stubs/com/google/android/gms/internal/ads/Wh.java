// Stand-in for Google Mobile Ads' internal media timeline: an empty one.
package com.google.android.gms.internal.ads;

public class Wh {
}
