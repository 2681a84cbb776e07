// Stand-in for Play services tasks' success continuation.
package tasks;

public interface SuccessStep {
    TaskOutcome thenOnSuccess(Object value);
}
