// Stand-in for Firebase Analytics' measurement core: holds the components its startup task wires together.
package measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementCore {
    public Context context;
    public Config config;
    public ThreadChecker threadChecker;
    public AppLogger logger;
    public Scheduler scheduler;
    public ConfigManager configManager;
    public EventHandler eventHandler;
    public EventQueue eventQueue;
    public ServiceHelper serviceHelper;
    public PreferenceStore preferenceStore;
    public EventManager eventManager;
    public ServiceManager serviceManager;
    public final ArrayList<Object> dataStore = new ArrayList<>();
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public int expectedComponentCount;
    public boolean initialized;
    public String overrideAppId;
    public long initTime;

    public static void verifyReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyInitialized(Component component) {
        verifyReady(component);
        component.checkInitialized();
    }

    public static void verifyComponent(Object component) {
        verifyReady(component);
    }

    public final ConfigManager getConfigManager() {
        return configManager;
    }

    public final EventQueue getEventQueue() {
        return eventQueue;
    }

    public final ArrayList<Object> getDataStore() {
        return dataStore;
    }

    // Nothing leaves the machine.
    public final boolean isUploadPossible() {
        return false;
    }

    /**
     * Always false in this stub, whereas Firebase Analytics reports measurement as enabled by
     * default unless collection is turned off.
     */
    public final boolean isMeasurementEnabled() {
        return false;
    }
}
