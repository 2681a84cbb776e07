// Stand-in for Firebase's Query: a path in a repository with its ordering and range.
package dbquery;

import core.DbPath;
import core.Repository;
import params.QueryParams;

public class QueryBase {
    public final Repository repository;
    public final DbPath path;
    public final QueryParams params;
    public final boolean orderBySet;

    public QueryBase(Repository repository, DbPath path, QueryParams params, boolean orderBySet) {
        this.repository = repository;
        this.path = path;
        this.params = params;
        this.orderBySet = orderBySet;
    }

    // Only child-path ordering is kept here, and it takes endpoints of any type.
    public static void validateIndex(QueryParams params) {
    }

    // No limits are kept here, so equalTo combines with nothing it could clash with.
    public static void validateEqualTo(QueryParams params) {
    }
}
