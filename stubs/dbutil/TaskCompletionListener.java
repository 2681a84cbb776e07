// Stand-in for Firebase's wrapped CompletionListener: completes the write's Task.
package dbutil;

import com.google.android.gms.tasks.TaskCompletionSource;

import database.DbError;
import database.DbException;

public final class TaskCompletionListener {
    public final TaskCompletionSource<Void> source;

    public TaskCompletionListener(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    public final void onComplete(DbError error) {
        if (error != null) {
            source.setException(new DbException(error.message));
        } else {
            source.setResult(null);
        }
    }
}
