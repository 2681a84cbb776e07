// Stand-in for Firebase's FirebaseApp: the default app, its options and its components (the Realtime Database registry).
package config;

import java.util.HashMap;
import java.util.Map;

import database.DatabaseRegistry;

public final class AppInstance {
    private static AppInstance instance;

    public final Options options = new Options();
    public final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Creates the app on demand; FirebaseApp throws when never initialized.
     */
    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            instance = new AppInstance();
            instance.components.put(DatabaseRegistry.class, new DatabaseRegistry());
        }
        return instance;
    }

    // The default app is never deleted here.
    public final void checkNotDeleted() {
    }

    public static final class Options {
        public String databaseUrl;
        public String projectId = "sound-meter";
    }
}
