package app.obd;

/**
 * The values of a map, read off its (key, value) pairs as they come.
 */
public final class MappedIterator extends Iterator {
    public final ImmutableHashMap pairs;

    public MappedIterator(AbstractReadOnlyMap map) {
        this.pairs = map.iterator();
    }

    @Override
    public boolean hasNext() {
        return pairs.hasNext();
    }

    @Override
    public Object next() {
        return ((Pair2) pairs.next()).getSecond();
    }
}
