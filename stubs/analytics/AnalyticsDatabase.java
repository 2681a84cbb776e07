// Stand-in for Firebase Analytics' local store: the upload queue in SQLite.
package analytics;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class AnalyticsDatabase {
    public Object host = new AnalyticsHost();
    public SQLiteDatabase database;

    public void checkOnWorkerThread() {
    }

    public void checkNotOnMainThread() {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void incrementRetryCount(ArrayList rowIds) {
    }
}
