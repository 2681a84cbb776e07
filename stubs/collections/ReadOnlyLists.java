// Stand-in for Play Billing's internal ImmutableList.of: a fixed list of the given items.
package collections;

import java.util.Arrays;
import java.util.Collections;

public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    public static ReadOnlyList of(Object... items) {
        return new ReadOnlyList(Collections.unmodifiableList(Arrays.asList(items)));
    }
}
