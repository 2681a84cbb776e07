// Stand-in for play-services-tasks' RuntimeExecutionException: wraps a failure thrown through a continuation.
package tasks;

public final class TaskException extends RuntimeException {
}
