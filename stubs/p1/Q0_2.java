// Stand-in for Google Mobile Ads' empty ad loader builder: what a loader reports to.
package p1;

import com.google.android.gms.internal.ads.F8;

public class Q0_2 {
    public String adUnitId;
    public F8 nativeListener;
    public b1_2 adListener;
}
