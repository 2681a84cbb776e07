// Stand-in for Firebase Analytics' host: owns the logger and the worker thread check.
package analytics;

public class AnalyticsHost {
    public AnalyticsLogger logger = new AnalyticsLogger();

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final void checkOnWorkerThread() {
    }
}
