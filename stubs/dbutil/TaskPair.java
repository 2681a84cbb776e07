// Stand-in for Firebase's Pair of a write's Task and the listener that completes it.
package dbutil;

import com.google.android.gms.tasks.Task;

public final class TaskPair {
    public final Task<Void> task;
    public final TaskCompletionListener listener;

    public TaskPair(Task<Void> task, TaskCompletionListener listener) {
        this.task = task;
        this.listener = listener;
    }
}
