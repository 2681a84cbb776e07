// Stand-in for play-services-tasks' success listener.
package tasks;

public interface OnSuccessListener {
    void onComplete(Task task);
}
