// Stand-in for Firebase's FirebaseDatabaseComponent: one in-memory database per database URL.
package database;

import java.util.HashMap;
import java.util.Map;

public final class DatabaseRegistry {
    public final Map<String, Database> databases = new HashMap<>();

    public final synchronized Database get(String repoInfo) {
        Database database = databases.get(repoInfo);
        if (database == null) {
            database = new Database(new core.Repository());
            databases.put(repoInfo, database);
        }
        return database;
    }
}
