// Stand-in for Firebase's Path: the child names from the root to a node.
package core;

import java.util.ArrayList;
import java.util.List;

public final class DbPath implements Comparable<DbPath> {
    public final List<String> segments = new ArrayList<>();

    public DbPath(String pathString) {
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                segments.add(name);
            }
        }
    }

    public final int size() {
        return segments.size();
    }

    public final boolean isEmpty() {
        return segments.isEmpty();
    }

    public final Key front() {
        return isEmpty() ? null : new Key(segments.get(0));
    }

    public final DbPath child(DbPath other) {
        DbPath result = new DbPath("");
        result.segments.addAll(segments);
        result.segments.addAll(other.segments);
        return result;
    }

    public final int compareWith(DbPath other) {
        for (int i = 0; i < size() && i < other.size(); i++) {
            // Names compare as plain strings here, so "10" sorts before "9"; Firebase's Path
            // orders integer-like keys numerically and ahead of other names.
            int order = segments.get(i).compareTo(other.segments.get(i));
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(size(), other.size());
    }

    public final boolean containsPath(DbPath other) {
        return other.size() >= size() && other.segments.subList(0, size()).equals(segments);
    }

    @Override
    public final int compareTo(DbPath other) {
        return compareWith(other);
    }

    @Override
    public final String toString() {
        return "/" + String.join("/", segments);
    }

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
