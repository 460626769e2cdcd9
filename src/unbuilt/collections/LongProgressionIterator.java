/*
 * Iterator over long values whose next() reads and advances the state of a LongRangeIterator;
 * remove always throws because the sequence is read-only.
 */
package collections;

import markers.Marker;

import ranges.LongRangeIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LongProgressionIterator implements Iterator, Marker {

    @Override public Object next() {
        // Any subclass that is not a LongRangeIterator fails this cast on the first next().
        LongRangeIterator itr = (LongRangeIterator) this;
        long i = itr.nextValue;
        if (i != itr.last) {
            itr.nextValue = itr.step + i;
        } else if(itr.hasNext){
            itr.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
