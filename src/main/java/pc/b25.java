package pc;

import java.util.NoSuchElementException;

/**
 * Walks from the last element down to index 0, and ydd counts what is left. A length of 3 yields
 * indexes 2, 1, 0.
 */
public final class b25 extends yl2 {
    public int ydd;
    public final svu jcu;

    public b25(svu source) {
        this.jcu = source;
        this.ydd = source.length();
    }

    @Override
    public final boolean hasNext() {
        return this.ydd > 0;
    }

    @Override
    public final Object next() {
        int remaining;
        if ((remaining = this.ydd) <= 0) {
            throw new NoSuchElementException("next on empty iterator");
        } else {
            this.ydd = remaining - 1;
            return this.jcu.c8i(this.ydd);
        }
    }
}
