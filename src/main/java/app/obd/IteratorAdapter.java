/*
 * Iterates the keys of a ChainedHashMap: an ArrayIterator over the map yields KeyValueNodes, and
 * next returns only each node's key.
 */
package app.obd;

public final class IteratorAdapter extends Iterator {

    public final ArrayIterator underlying;
    public IteratorAdapter(ChainedHashMap map) {
        super();
        underlying = new ArrayIterator(map);
    }

    @Override
    public final boolean hasNext() {
        return underlying.hasNext();
    }
    @Override
    public final Object next() {
        KeyValueNode node = (KeyValueNode)underlying.next();
        return node.key;
    }
}
