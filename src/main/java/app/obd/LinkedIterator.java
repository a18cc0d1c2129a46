/*
 * Walks at most size elements of a cons list, starting from the source's node.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class LinkedIterator extends Iterator {
    public ConsList node;
    public int remaining;

    public LinkedIterator(LinkedSource source) {
        this.node = source.node;
        this.remaining = source.size;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0 && node.isNotEmpty();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = remaining - 1;
        remaining = i;
        Object value = node.head;
        // Clearing the node at zero lets the count end iteration early; hasNext tests remaining
        // first, so the null is never read.
        node = i == 0 ? null : node.tail;
        return value;
    }
}
