// Stand-in for Firebase's wrapped CompletionListener: completes the write's Task.
package dbutil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionListener {
    public final TaskCompletionSource<Void> source;

    public TaskCompletionListener(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    // An in-memory write can't fail.
    public final void onComplete() {
        source.setResult(null);
    }
}
