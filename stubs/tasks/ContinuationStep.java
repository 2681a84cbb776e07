// Stand-in for Play services tasks' continuation.
package tasks;

public interface ContinuationStep {
    Object then(PendingTask task) throws Exception;
}
