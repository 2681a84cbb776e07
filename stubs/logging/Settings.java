// Stand-in for Firebase Realtime Database's LogWrapper: logs to Logcat; debug logging is off.
package logging;

import android.util.Log;

public final class Settings {
    public final boolean isLoggingEnabled() {
        return false;
    }

    public final void log(String message, Throwable error) {
        Log.d("RepoOperation", message, error);
    }
}
