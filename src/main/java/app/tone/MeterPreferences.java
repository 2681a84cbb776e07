package app.tone;

import android.content.SharedPreferences;

// Holder of the sound meter's SOUND_DETECTOR preferences; kind 13 is the meter's shared instance.
public final class MeterPreferences {
    /**
     * Static, so every instance shares one preferences object.
     */
    public static SharedPreferences prefs;
    public static MeterPreferences instance;
    public final int kind;

    public MeterPreferences(int kind) {
        this.kind = kind;
    }
}
