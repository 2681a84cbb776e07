// Stand-in for play-services-tasks' continuation runner: feeds a task's outcome into its result task.
package tasks;

public final class TaskExecutor implements TaskListener {
    public Continuation continuation;
    public final TaskImpl resultTask = new TaskImpl();

    /**
     * Continuation unused, unlike Play services.
     */
    @Override
    public final void onComplete(Task task) {
        if (task.getException() != null) {
            onFailure(task.getException());
        } else {
            resultTask.setResult(task.getResult());
        }
    }

    public final void onFailure(Exception exception) {
        resultTask.setException(exception);
    }
}
