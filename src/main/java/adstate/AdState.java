package adstate;

/**
 * Interstitial state the screens share: how many were dismissed, and the display mode (0 preloads
 * the next one after a dismissal).
 */
public final class AdState {
    public static int displayMode;
    public static int dismissCount;

    private AdState() {
    }
}
