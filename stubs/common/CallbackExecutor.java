// Stand-in for play-services-tasks' callback executor: runs callbacks at once on the calling thread.
package common;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
