// Stand-in for Firebase's task completion callback: holds the runnable to resume; no such task runs here.
package dispatch;

import tasks.Task;
import tasks.TaskListener;

public final class ContinuationDispatch implements TaskListener {
    public final int kind;
    public final Runnable runnable;

    public ContinuationDispatch(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
