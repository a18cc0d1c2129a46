/*
 * Reads first until it is drained, then reads second. hasNext holds while either side still has an
 * element, and next throws NoSuchElementException once both are spent.
 */
package app.obd;

import java.util.NoSuchElementException;

/**
 * The elements of first, then those of second.
 */
public final class ConcatIterator extends Iterator {
    public final ImmutableHashMap first;
    public final ImmutableHashMap second;

    public ConcatIterator(ImmutableHashMap first, ImmutableHashMap second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public Object next() {
        // first is checked on every call, so second is not touched until first is exhausted.
        if (first.hasNext()) {
            return first.next();
        }
        if (second.hasNext()) {
            return second.next();
        }
        throw new NoSuchElementException("next on empty iterator");
    }
}
