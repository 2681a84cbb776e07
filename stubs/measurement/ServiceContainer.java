// Stand-in for Firebase Analytics' measurement upload service container: its components and pending tasks.
package measurement;

import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ServiceContainer {
    public final Scheduler scheduler = new Scheduler(this);
    public final Config config = new Config();
    public final AppLogger logger = new AppLogger();
    public final HashMap<String, ServiceConfig> configs = new HashMap<>();
    public final HashMap<ClientInfo, ServiceConfig> entries = new HashMap<>();
    public List<Runnable> pendingTasks;
    public ServiceCallbacks callbacks;
    public Pipeline pipeline;
    public AppIdentity appIdentity;
    public ClientStorage clientStorage;
    public ReceiverHelper receiverHelper;
    public ConnectionManager connectionManager;
    public ServiceReceiver serviceReceiver;
    public Uploader uploader;
    public int expectedComponentCount;
    public int initializedComponentCount;
    public boolean initialized;
    public boolean started;

    public static void verifyComponent(Object component) {
        MeasurementCore.verifyReady(component);
    }

    public final void ensureReady() {
    }

    public final Scheduler getScheduler() {
        return scheduler;
    }

    public final Config getConfig() {
        return config;
    }

    public final AppLogger getLogger() {
        return logger;
    }

    public final Object getClock() {
        return DefaultClock.getInstance();
    }

    public final void flushPending() {
        if (pendingTasks != null) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
    }

    public final ServiceConfig findConfig(String appId) {
        return configs.get(appId);
    }

    public final void removeEntry(ClientInfo client, ServiceConfig config) {
        entries.remove(client);
    }

    public final void applyEntry(ClientInfo client, ServiceConfig config) {
        entries.put(client, config);
    }

    public final void start() {
        started = true;
    }
}
