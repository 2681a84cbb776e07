// Stand-in for Firebase Analytics' thread utility: whether the caller runs on the main thread.
package threading;

import android.os.Looper;

public final class MainThread {
    public static boolean isCurrent() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
