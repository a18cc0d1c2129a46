package app.obd;

/**
 * Iterator.zip: pairs the next elements of both iterators and ends with the shorter one.
 */
public class ZipIterator extends Iterator {
    public final ImmutableHashMap first;
    public final ImmutableHashMap second;

    public ZipIterator(ImmutableHashMap first, ImmutableHashMap second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        return first.hasNext() && second.hasNext();
    }

    @Override
    public Object next() {
        return new Pair2(first.next(), second.next());
    }
}
