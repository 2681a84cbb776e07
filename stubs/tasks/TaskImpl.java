// Stand-in for play-services-tasks' Task implementation: completes once and hands itself to its queued listeners.
package tasks;

import common.CallbackExecutor;

import java.util.ArrayList;

/**
 * Stores an outcome, then flushes queued listeners; unlike Play services, completing twice
 * overwrites instead of throwing.
 */
public final class TaskImpl implements Task {
    public final ArrayList<OnCompleteListener> listenerQueue = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final void setResult(Object result) {
        this.result = result;
        complete = true;
        flushListeners();
    }

    public final void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        flushListeners();
    }

    public final void setCanceled() {
        canceled = true;
        complete = true;
        flushListeners();
    }

    public final void flushListeners() {
        if (complete) {
            ArrayList<OnCompleteListener> listeners = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
            for (OnCompleteListener listener : listeners) {
                listener.onComplete(this);
            }
        }
    }

    public final void addCompletionCallback(CallbackExecutor executor, TaskListener listener) {
        listenerQueue.add(new OnCompleteListener(executor, listener));
        flushListeners();
    }

    /**
     * Unlike Play services, success callbacks here also run on failure or cancellation.
     */
    @Override
    public final void addSuccessCallback(CallbackExecutor executor, TaskListener listener) {
        addCompletionCallback(executor, listener);
    }

    @Override
    public final void addFailureCallback(CallbackExecutor executor, TaskListener listener) {
        addCompletionCallback(executor, listener);
    }

    @Override
    public final Object getResult() {
        return result;
    }

    @Override
    public final Exception getException() {
        return exception;
    }
}
