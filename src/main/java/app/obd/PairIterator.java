/*
 * Walks two ImmutableHashMap iterators in step, yielding a Pair2 of their next elements.
 */
package app.obd;

public final class PairIterator extends Iterator {
    public final ImmutableHashMap first;
    public final ImmutableHashMap second;

    public PairIterator(ImmutableHashMap first, ImmutableHashMap second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        // Stops as soon as either side runs out; for example, sizes 3 and 5 yield 3 pairs.
        return this.first.hasNext() && this.second.hasNext();
    }

    @Override
    public final Object next() {
        return new Pair2(this.first.next(), this.second.next());
    }
}
