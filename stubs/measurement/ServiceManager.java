// Stand-in for Firebase Analytics' measurement service manager: its connection monitor.
package measurement;

public final class ServiceManager {
    public final Monitor monitor = new Monitor();

    public static final class Monitor {
        public boolean started;

        public final void start() {
            started = true;
        }
    }
}
