// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package adsdk;

public class AdLoadError {
    // No network ads here: every load ends in "no fill".
    public final int code = 3;
    public final String message = "No fill.";
    public final String domain = "com.google.android.gms.ads";
}
