// Stand-in for play-services-tasks' completion entry: a listener with its executor, and the lock or continuation it serves.
package tasks;

import common.CallbackExecutor;

public final class OnCompleteListener implements TaskListener {
    public final CallbackExecutor executor;
    public final Object listener;
    public Object delegate = new Object();
    public Exception failure;
    public boolean canceled;

    public OnCompleteListener(CallbackExecutor executor, TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        executor.execute(() -> ((TaskListener) listener).onComplete(task));
    }

    public final void onFailure(Exception exception) {
        failure = exception;
    }

    public final void onCanceled() {
        canceled = true;
    }
}
