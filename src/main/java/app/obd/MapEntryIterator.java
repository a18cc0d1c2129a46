package app.obd;

import java.util.NoSuchElementException;

public final class MapEntryIterator extends Iterator {
    public EntryMap map;

    public MapEntryIterator(final EntryMap map) {
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        return !this.map.isEmpty();
    }

    /**
     * Consumes entries by replacing map with its tail. Once map is empty, next throws
     * NoSuchElementException.
     */
    @Override
    public final Object next() {
        if (!this.map.isEmpty()) {
            Pair2 pair = new Pair2(this.map.firstKey(), this.map.firstValue());
            this.map = this.map.tail();
            return pair;
        }
        throw new NoSuchElementException("next on empty iterator");
    }
}
