/*
 * Walks the slots of a map's backing table, skipping null slots and returning the Sentinel marker
 * as null.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class NonNullIterator extends Iterator {
    public int index = 0;
    public final PersistentMap source;

    public NonNullIterator(PersistentMap source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Moves index past null slots and stops at the first filled one, so repeated hasNext calls
        // never skip an element.
        while (true) {
            int i = index;
            var arr = source.table;
            if (i < arr.length && arr[i] == null) {
                index = i + 1;
            } else {
                return i < arr.length;
            }
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = index;
            index = i + 1;
            Object value = source.table[i];
            // A Sentinel slot counts as an element but comes back as null, unlike a null slot,
            // which is skipped.
            if (value == Sentinel.INSTANCE) {
                return null;
            }
            return value;
        } else {
            var store = StoreHolder.instance.store;
            throw new NoSuchElementException("next on empty iterator");
        }
    }
}
