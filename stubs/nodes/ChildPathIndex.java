// Stand-in for Firebase's PathIndex: orders children by the value at a path under each.
package nodes;

import java.util.Map;

import core.DbPath;

public final class ChildPathIndex {
    public final DbPath path;

    public ChildPathIndex(DbPath path) {
        this.path = path;
    }

    public final Object extract(Object child) {
        for (String name : path.segments) {
            child = child instanceof Map ? ((Map) child).get(name) : null;
        }
        return child;
    }
}
