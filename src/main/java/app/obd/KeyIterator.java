package app.obd;

/**
 * The keys of a map, read off its (key, value) pairs as they come.
 */
public final class KeyIterator extends Iterator {
    public final ImmutableHashMap pairs;

    public KeyIterator(ImmutableHashMap pairs) {
        this.pairs = pairs;
    }

    @Override
    public boolean hasNext() {
        return pairs.hasNext();
    }

    @Override
    public Object next() {
        return ((Pair2) pairs.next()).getFirst();
    }
}
