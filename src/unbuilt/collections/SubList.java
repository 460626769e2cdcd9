/*
 * Read-only view of a range of another AbstractReadOnlyList that keeps a reference to it. get
 * shifts each index by offset and bounds it by size.
 */
package collections;

import java.util.RandomAccess;

public final class SubList extends AbstractReadOnlyList implements RandomAccess {
    public final int size;
    public final AbstractReadOnlyList list;
    public final int offset;

    public SubList(AbstractReadOnlyList list, int startIndex, int endIndex) {
        super(0);
        this.list = list;
        this.offset = startIndex;
        // The range is checked against the backing list's size only here; size is end minus start,
        // so start 2 and end 5 give 3 elements.
        ReadOnlyListCompanion.checkRangeIndexes(
                startIndex,
                endIndex,
                list.getSize()
        );
        this.size = endIndex - startIndex;
    }

    @Override
    public Object get(int index) {
        ReadOnlyListCompanion.checkElementIndex(
                index,
                this.size
        );
        // Example: offset 2 and index 1 read list.get(3).
        return this.list.get(this.offset + index);
    }

    @Override public int getSize() {
        return this.size;
    }
}
