// Stand-in for Firebase's DatabaseReference: a query on a path that can name its children.
package database;

import core.DbPath;
import core.Repository;
import params.QueryParams;

public final class DbReference extends dbquery.QueryBase {
    public DbReference(Repository repository, DbPath path) {
        super(repository, path, new QueryParams(), false);
    }

    /**
     * Unlike Firebase's child(), this one does not validate the path string.
     */
    public final DbReference child(String pathString) {
        return new DbReference(repository, path.child(new DbPath(pathString)));
    }

    public final String key() {
        return path.isEmpty() ? null : path.segments.get(path.size() - 1);
    }
}
