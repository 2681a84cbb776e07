// Stand-in for Firebase's DatabaseError: what a failed read or write reports.
package database;

public final class DbError {
    public final String message;

    public DbError(String message) {
        this.message = message;
    }
}
