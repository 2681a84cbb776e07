// Stand-in for Firebase Analytics' logger: verbose and error channels write to Logcat.
package analytics;

import android.util.Log;

public class AnalyticsLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public final void log(Object value, String message) {
            Log.println(level, "FA", message + ": " + value);
        }

        public final void logPair(Object first, Object second, String message) {
            Log.println(level, "FA", message + ": " + first + ", " + second);
        }
    }
}
