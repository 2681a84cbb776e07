// Stand-in for Play services tasks' Continuation: the step run after a task.
package tasks;

public interface ContinuationStep {
    Object then(PendingTask task) throws Exception;
}
