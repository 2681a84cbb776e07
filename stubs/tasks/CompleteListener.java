// Stand-in for Play services tasks' OnCompleteListener: hears a finished task.
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
