// Stand-in for Firebase Analytics' measurement event queue: tasks for the measurement service, which is never bound here.
package measurement;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EventQueue extends Component {
    public ScreenRemote service;
    public final ArrayList<Runnable> queue = new ArrayList<>();

    public EventQueue(Object owner) {
        super(owner);
    }

    public final void resetQueue() {
        queue.clear();
    }

    public final void reconnect() {
    }

    public final void fetchValue(AtomicReference<String> result) {
    }

    public final ServiceConfig buildConfig(boolean full) {
        return new ServiceConfig();
    }

    /**
     * Tasks are only stored and never run in this stub; Firebase Analytics runs queued tasks once
     * its measurement service binds.
     */
    public final void enqueue(Runnable task) {
        queue.add(task);
    }

    public final void afterServiceCall() {
    }

    public static void onServiceDisconnected(Object connection, ComponentName name) {
    }
}
