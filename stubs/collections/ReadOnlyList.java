// Stand-in for Play Billing's internal ImmutableList: the product list of a details query.
package collections;

import java.util.List;

public final class ReadOnlyList {
    public final List items;

    public ReadOnlyList(List items) {
        this.items = items;
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(items.listIterator(index));
    }
}
