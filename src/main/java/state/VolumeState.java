package state;

/**
 * Sweep volume level (0 to 100) as last read from the preferences.
 */
public final class VolumeState {
    /**
     * Static, so one level is shared by every screen that reads it.
     */
    public static int volumeLevel;
}
