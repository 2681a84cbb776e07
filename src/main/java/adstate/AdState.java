package adstate;

/**
 * Interstitial state the screens share: the display mode (0 preloads the next one after a
 * dismissal).
 */
public final class AdState {
    /**
     * Static, so every screen reads and sets the same mode.
     */
    public static int displayMode;

    private AdState() {
    }
}
