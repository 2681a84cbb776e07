// Stand-in for Firebase's ValidationPath: a written value must be plain JSON.
package core;

import java.util.Map;

import database.DbException;

/**
 * Checks only value types, not Firebase's path depth limit.
 */
public final class WriteValidator {
    public static void validateWritable(DbPath path, Object value) {
        if (value instanceof Map) {
            for (Object child : ((Map) value).values()) {
                validateWritable(path, child);
            }
        } else if (!(value == null || value instanceof String || value instanceof Number || value instanceof Boolean)) {
            throw new DbException("Path '" + path + "' can't hold a value of " + value.getClass());
        }
    }
}
