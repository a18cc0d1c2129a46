package app.obd;

import java.util.NoSuchElementException;

/**
 * Walks an indexed sequence from the last element down to index 0, and remaining counts what is
 * left. A length of 3 yields indexes 2, 1, 0.
 */
public class ReverseIterator extends Iterator {
    public int remaining;
    public final ArrayKey source;

    public ReverseIterator(ArrayKey source) {
        this.source = source;
        this.remaining = source.length();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        int remaining;
        if ((remaining = this.remaining) <= 0) {
            throw new NoSuchElementException("next on empty iterator");
        } else {
            this.remaining = remaining - 1;
            return this.source.elementAt(this.remaining);
        }
    }
}
