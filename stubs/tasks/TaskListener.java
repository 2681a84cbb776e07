// Stand-in for play-services-tasks' completion listener.
package tasks;

public interface TaskListener {
    void onComplete(Task task);
}
