// Stand-in for Firebase's QuerySpec: a path and the params read there.
package params;

import core.DbPath;

public final class QueryTarget {
    public final DbPath path;
    public final QueryParams params;

    public QueryTarget(DbPath path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QueryTarget defaultFor(DbPath path) {
        return new QueryTarget(path, new QueryParams());
    }

    public final boolean loadsAllData() {
        return params.index == null && !params.hasStart() && !params.hasEnd();
    }
}
