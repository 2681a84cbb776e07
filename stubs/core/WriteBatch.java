// Stand-in for Firebase's CompoundWrite: nodes to write, by path under the updated reference.
package core;

import java.util.Map;
import java.util.TreeMap;

import nodes.DataNode;

public final class WriteBatch {
    public final Map<DbPath, DataNode> writes;

    public WriteBatch(Map<DbPath, DataNode> writes) {
        this.writes = writes;
    }

    public static WriteBatch fromPathMap(Map<DbPath, DataNode> writes) {
        return new WriteBatch(new TreeMap<>(writes));
    }
}
