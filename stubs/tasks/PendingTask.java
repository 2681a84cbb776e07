// Stand-in for Play services tasks' task as listeners receive it.
package tasks;

public class PendingTask {
}
