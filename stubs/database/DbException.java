// Stand-in for Firebase's DatabaseException.
package database;

public class DbException extends RuntimeException {
    public DbException(String message) {
        super(message);
    }
}
