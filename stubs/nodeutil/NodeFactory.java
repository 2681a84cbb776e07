// Stand-in for Firebase's NodeUtilities: plain values to nodes, and the database's order of values.
package nodeutil;

import java.util.LinkedHashMap;
import java.util.Map;

import core.DbPath;
import nodes.DataNode;
import nodes.EmptyValue;
import nodes.LongValueNode;
import nodes.TextNode;

public final class NodeFactory {
    public static DataNode fromValue(Object value, DataNode priority) {
        value = normalize(value);
        if (value == null) {
            return EmptyValue.INSTANCE;
        }
        if (value instanceof String) {
            return new TextNode(priority, (String) value);
        }
        return value instanceof Long ? new LongValueNode((Long) value, priority) : new DataNode(value);
    }

    // Priorities are not kept here: the value is written as it is.
    public static DataNode parsePriority(DbPath path, Object value) {
        return fromValue(value, EmptyValue.INSTANCE);
    }

    // Whole numbers are stored as Long, as the database does.
    public static Object normalize(Object value) {
        if (value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Lists pass through unchanged here, while Firebase stores a list as an object keyed by
        // index.
        return value;
    }

    // null < false < true < numbers < strings < objects.
    public static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null || a instanceof Map) {
            return rank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Boolean ? Boolean.compare((Boolean) a, (Boolean) b) : ((String) a).compareTo((String) b);
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }
}
