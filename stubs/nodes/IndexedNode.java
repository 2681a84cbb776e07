// Stand-in for Firebase's IndexedNode: a node whose children iterate in query order.
package nodes;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class IndexedNode implements Iterable<Map.Entry<String, Object>> {
    public final DataNode node;

    public IndexedNode(DataNode node) {
        this.node = node;
    }

    @Override
    public final Iterator<Map.Entry<String, Object>> iterator() {
        Object value = node.getValue();
        // Children come in the map's own order here, while Firebase sorts them by the query's
        // index.
        return value instanceof Map ? ((Map<String, Object>) value).entrySet().iterator()
                : Collections.<Map.Entry<String, Object>>emptyIterator();
    }
}
