// Stand-in for Firebase Realtime Database's LogWrapper: logs to Logcat when enabled.
package logging;

import android.util.Log;

public final class Settings {
    public boolean loggingEnabled;

    public final boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public final void log(String message, Throwable error) {
        Log.d("RepoOperation", message, error);
    }
}
