// Stand-in for play-services-tasks' error callback.
package tasks;

public interface TaskCallback {
    void onError(Exception exception);
}
