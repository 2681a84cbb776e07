// Stand-in for Firebase Analytics' service task: a request queued for the measurement service, never sent here.
package jobs;

import android.os.Bundle;

public final class ServiceTask implements Runnable {
    public final Object queue;
    public final Object config;
    public final Bundle bundle;
    public final int kind;

    public ServiceTask(Object queue, Object config, Bundle bundle, int kind) {
        this.queue = queue;
        this.config = config;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
