// Stand-in for Play services tasks' SuccessContinuation: the step run on a task's result.
package tasks;

public interface SuccessStep {
    TaskOutcome thenOnSuccess(Object value);
}
