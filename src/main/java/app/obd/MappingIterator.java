/*
 * Lazy mapping iterator. `hasNext` defers to the source, and each `next` pulls one element and
 * applies the mapper, so the function runs once per element taken and never ahead of time.
 */
package app.obd;

// Applies the mapper to each element of the source iterator.
public final class MappingIterator extends Iterator {
    public final ImmutableHashMap source;
    public final Function mapper;

    public MappingIterator(ImmutableHashMap source, Function fn1) {
        super();
        this.source = source;
        this.mapper = fn1;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return mapper.apply(this.source.next());
    }
}
