// Stand-in for Firebase's ValueEventListener.
package database;

public interface DataListener {
    void onDataReceived(Snapshot snapshot);

    void onError(DbError error);
}
