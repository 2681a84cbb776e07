// Stand-in for play-services-tasks' OnSuccessListener: receives a task's result.
package tasks;

public interface TaskResultListener {
    void onResult(Object result);
}
