// Stand-in for Firebase Analytics' local store: the upload queue in SQLite.
package analytics;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class AnalyticsDatabase {
    public Object host = new AnalyticsHost();
    public SQLiteDatabase database;

    public final void checkOnWorkerThread() {
    }

    public final void checkNotOnMainThread() {
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    public final void beginTransaction() {
        database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        database.endTransaction();
    }

    public final void incrementRetryCount(ArrayList rowIds) {
    }
}
