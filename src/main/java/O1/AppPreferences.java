package O1;

import android.content.SharedPreferences;

// Holder of the sound meter's SOUND_DETECTOR preferences; kind 13 is the meter's shared instance.
public final class AppPreferences {
    public static SharedPreferences t;
    public static AppPreferences s;
    public final int kind;

    public AppPreferences(int kind) {
        this.kind = kind;
    }
}
