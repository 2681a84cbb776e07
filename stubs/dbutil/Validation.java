// Stand-in for Firebase's Validation: path strings, database URLs and written keys.
package dbutil;

import java.net.URI;
import java.util.Map;
import java.util.regex.Pattern;

import core.DbPath;
import database.DbException;

public final class Validation {
    public static final Pattern PATH_PATTERN = Pattern.compile("[\\[\\]\\.#$]");
    private static final Pattern KEY_PATTERN = Pattern.compile("[\\[\\]\\.#$/\\u0000-\\u001F\\u007F]");

    public static void validatePathString(String pathString) {
        if (PATH_PATTERN.matcher(pathString).find()) {
            throw new DbException("Invalid Firebase Database path: " + pathString);
        }
    }

    // The app builds its URL from the project id, so it always parses.
    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        return new ParsedUrl(uri.getScheme() + "://" + uri.getHost(), new DbPath(uri.getPath()));
    }

    public static void validateWriteValue(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (!key.equals(".priority") && !key.equals(".value") && KEY_PATTERN.matcher(key).find()) {
                    throw new DbException("Invalid key: " + key);
                }
                validateWriteValue(entry.getValue());
            }
        }
    }
}
