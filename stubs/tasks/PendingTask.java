// Stand-in for Play services tasks' Task: the task listeners and continuations receive.
package tasks;

public class PendingTask {
}
