// Stand-in for Play Billing's internal list iterator: walks a ReadOnlyList.
package collections;

import java.util.ListIterator;

public final class ReadOnlyListIterator {
    public final ListIterator iterator;

    public ReadOnlyListIterator(ListIterator iterator) {
        this.iterator = iterator;
    }

    public final boolean hasNext() {
        return iterator.hasNext();
    }

    public final Object next() {
        return iterator.next();
    }
}
