// Stand-in for play-services-tasks' Task: a result or failure with callbacks.
package tasks;

import common.CallbackExecutor;

public interface Task {
    void addSuccessCallback(CallbackExecutor executor, TaskListener listener);

    void addFailureCallback(CallbackExecutor executor, TaskListener listener);

    Object getResult();

    Exception getException();
}
