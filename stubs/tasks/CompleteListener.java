// Stand-in for Play services tasks' completion listener.
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
