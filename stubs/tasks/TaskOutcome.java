// Stand-in for Play services tasks' finished task: holds its result.
package tasks;

public class TaskOutcome {
    public final Object result;

    public TaskOutcome(Object result) {
        this.result = result;
    }
}
