/*
 * Bidirectional list iterator over an AbstractReadOnlyList that extends ArrayIterator and shares
 * its index field, which points at the element next() would return. previous moves that index
 * back, and add and set always throw.
 */
package collections;

import iterators.ArrayIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ArrayIterator implements ListIterator {
    public final AbstractReadOnlyList list;

    public ReadOnlyListIterator(AbstractReadOnlyList list, int index) {
        super(list, 4);
        this.list = list;
        // The start index is checked against the list size before it overwrites the index set by
        // the superclass constructor.
        ReadOnlyListCompanion.checkPositionIndex(
                index,
                list.getSize()
        );
        this.index = index;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();

        // Decrements first, so with index 3 previous() returns element 2 and leaves index 2, which
        // nextIndex then reports.
        int i = --index;

        return list.get(i);
    }

    @Override public int previousIndex() {
        // Gives -1 when the cursor is at the start of the list.
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
