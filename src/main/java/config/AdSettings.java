package config;

/**
 * Ad flags the splash copies from the remote config; every screen reads them before it asks for
 * an ad.
 */
public final class AdSettings {
    public static boolean showBanner;
    public static boolean showInterstitial;
    public static boolean showNative;
    // 0 means no cap on interstitials.
    public static int interstitialCount;
    /**
     * Counts the interstitials shown, for the cap that interstitialCount sets.
     */
    public static int interstitialShownCount;

    private AdSettings() {
    }
}
