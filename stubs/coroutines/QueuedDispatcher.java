// Stand-in for kotlinx.coroutines' LimitedDispatcher: a task queue run by a few workers over a delegate.
package coroutines;

import dispatchers.BaseDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class QueuedDispatcher {
    public static final AtomicIntegerFieldUpdater<QueuedDispatcher> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(QueuedDispatcher.class, "running");
    public volatile int running;
    public BaseDispatcher delegateDispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public final Runnable nextTask() {
        return queue.poll();
    }
}
