// Stand-in for Play services tasks' completion source: holds the result or failure set on it.
package tasks;

import java.util.concurrent.Executor;

public class TaskSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public final void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    public final void complete(Object result) {
        this.result = result;
        complete = true;
    }

    public final void complete(Object result, Executor executor) {
        executor.execute(() -> complete(result));
    }
}
