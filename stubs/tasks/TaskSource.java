// Stand-in for Play services tasks' TaskCompletionSource: complete() sets the result, at once or on an executor.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class TaskSource extends TaskCompletionSource {
    public final void complete(Object result) {
        setResult(result);
    }

    public final void complete(Object result, Executor executor) {
        executor.execute(() -> setResult(result));
    }
}
