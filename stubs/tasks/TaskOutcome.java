// Stand-in for Play services tasks' Task when already finished: holds its result.
package tasks;

public class TaskOutcome extends PendingTask {
    public final Object result;

    public TaskOutcome(Object result) {
        this.result = result;
    }
}
