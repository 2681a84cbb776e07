// Stand-in for Firebase Analytics' measurement service: its scheduler.
package measurement;

public final class MeasurementService {
    public final Scheduler scheduler = new Scheduler(this);

    public final void ensureInitialized() {
    }

    public final Scheduler getScheduler() {
        return scheduler;
    }
}
