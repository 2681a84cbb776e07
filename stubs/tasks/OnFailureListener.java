// Stand-in for play-services-tasks' OnFailureListener.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
