// Stand-in for play-services-tasks' Continuation: the next step after a task.
package tasks;

public interface Continuation {
    TaskImpl then(Object value) throws Exception;
}
