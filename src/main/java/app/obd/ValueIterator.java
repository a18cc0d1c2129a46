/*
 * Iterator over a read-only map that returns the key of each Pair2 produced by the map's own
 * iterator.
 */
package app.obd;

public final class ValueIterator extends Iterator {
    public final ImmutableHashMap delegate;

    public ValueIterator(final AbstractReadOnlyMap map) {
        this.delegate = map.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return ((Pair2) this.delegate.next()).getKey();
    }
}
