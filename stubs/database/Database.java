// Stand-in for Firebase's FirebaseDatabase: hands out references into its repository's tree.
package database;

import core.DbPath;
import core.Repository;

public final class Database {
    public final Repository repository;

    public Database(Repository repository) {
        this.repository = repository;
    }

    public final DbReference getReference() {
        return new DbReference(repository, new DbPath(""));
    }
}
