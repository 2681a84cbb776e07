// Stand-in for Crashlytics' controller: the signals that let cached reports go out.
package crash;

import tasks.TaskOutcome;
import tasks.TaskSource;

import work.TaskStep;

public class CrashController {
    public final TaskSource sendSignal = new TaskSource();
    public final TaskSource actionSignal = new TaskSource();
    public final Worker worker = new Worker();
    public boolean prepared;

    public static void prepare(CrashController controller) {
        controller.prepared = true;
    }

    public static final class Worker {
        // Steps are not run by this stand-in.
        public final TaskOutcome submit(TaskStep step) {
            return new TaskOutcome(null);
        }
    }
}
