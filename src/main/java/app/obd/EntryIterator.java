/*
 * Walks a linked chain of map entries from the map's head, following each node's after link and
 * yielding key and value pairs.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class EntryIterator extends Iterator {

    public LinkedEntry current;

    @Override
    public boolean hasNext() {
        return this.current != null;
    } 

    @Override
    public Object next() {
        if (hasNext()) {
            LinkedEntry node = current;
            Pair2 k = new Pair2(node.key, node.value);
            // The iterator advances before returning, so the next hasNext sees the following node;
            // a null after link ends the walk.
            this.current = node.after;
            return k;
        } else {
            Log empty = StoreHolder.instance.store;
            throw new NoSuchElementException("next on empty iterator");
        }
    }


    public EntryIterator(ObjectHashMap vd) {
        this.current = vd.head;
    }
}
