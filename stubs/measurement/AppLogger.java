// Stand-in for Firebase Analytics' measurement logger: one channel per level, writing to Logcat.
package measurement;

import android.util.Log;

public final class AppLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, "FA", message);
        }

        public final void logWithArg(Object arg, String message) {
            log(message + ": " + arg);
        }

        public final void logWithArgs(Object arg, Object arg2, String message) {
            log(message + ": " + arg + ", " + arg2);
        }
    }
}
