// Stand-in for Firebase Analytics' measurement scheduler: runs posted work on the main looper.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler extends Component {
    public Handler handler;

    public Scheduler(Object owner) {
        super(owner);
    }

    public final void prepare() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Tasks run on the main thread here, while Firebase Analytics runs them on its own worker
     * thread.
     */
    public final void post(Runnable task) {
        if (handler == null) {
            prepare();
        }
        handler.post(task);
    }
}
