// Stand-in for play-services-tasks' TaskExecutors: the executors callbacks run on.
package tasks;

import common.CallbackExecutor;

public final class TaskExecutors {
    public static final CallbackExecutor IMMEDIATE = new CallbackExecutor();
    public static final CallbackExecutor DEFAULT = IMMEDIATE;
}
