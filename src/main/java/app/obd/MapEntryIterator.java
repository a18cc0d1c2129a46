/*
 * Iterator that walks a linked chain of EmptyMap2 nodes. It yields each node's key and value as a
 * Pair2 and follows getNext until it reaches an empty node.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class MapEntryIterator extends Iterator {
    public EmptyMap2 map;

    public MapEntryIterator(final EmptyMap2 map) {
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        return !this.map.isEmpty();
    }

    @Override
    public final Object next() {
        if (!this.map.isEmpty()) {
            Pair2 pair = new Pair2(this.map.getKey(), this.map.getValue());
            this.map = this.map.getNext();
            return pair;
        }
        // Calling next after the chain has ended throws NoSuchElementException rather than
        // returning null.
        throw new NoSuchElementException("next on empty iterator");
    }
}
