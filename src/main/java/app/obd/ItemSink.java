package app.obd;

/**
 * A builder: elements go in one by one through withValue (or all of a collection through
 * withConverter), getValue gives the result. setCount and
 * the two addListener forms pass a size hint, taken from a count or from another collection.
 */
public interface ItemSink extends ValueBuilder {
    /**
     * Adds every element of the collection through withValue; builders with a faster bulk copy
     * override it.
     */
    default ValueBuilder withConverter(CollectionView elements) {
        return ElementDrainer.drainInto(this, elements);
    }

    ItemSink withValue(Object elem);

    Object getValue();

    /**
     * The result under the names other callers use.
     */
    default Object build() {
        return getValue();
    }

    default Object result() {
        return getValue();
    }

    void setCount(int size);

    void addListener(PairCombiner coll);

    void addListenerAt(PairCombiner coll, int delta);

    /**
     * Adds all elements of a collection that is not itself the size-hint source (++=).
     */
    default void addListener(CollectionView elements) {
        withConverter(elements);
    }

    /**
     * A builder of the same elements whose result goes through mapper.
     */
    default ItemSink mapResult(AbstractFunction mapper) {
        return new MappingWrapper(this, mapper);
    }

    /**
     * Hints size, but never more than the bounding collection's length.
     */
    /** The size hint under the name the sequences call it by (bounded by the sequence). */
    default void addListener(int size, AbstractSequence bound) {
        putEntry(size, bound);
    }

    /** The size hint of a collection plus delta, under the name the sequences call it by. */
    default void addEntry(PairCombiner coll, int delta) {
        addListenerAt(coll, delta);
    }

    default void putEntry(int size, AbstractSequence bound) {
        SizeWriter.writeClampedSize(size, this, bound);
    }

    /** Adds all elements of the collection (the name the sequence helpers use). */
    default void addCollection(CollectionView elements) {
        withConverter(elements);
    }

    /** ++= under the name the stream builder (LazyStream) declares it by. */
    default ValueBuilder mapTo(CollectionView elements) {
        return withConverter(elements);
    }

    /** ++= under the name the sequences' fold calls it by. */
    default ValueBuilder appendAll(CollectionView elements) {
        return withConverter(elements);
    }

    /** Adds all elements of the collection (the name the stream helpers use). */
    default ValueBuilder addAll(CollectionView elements) {
        return withConverter(elements);
    }

    /** Adds all elements of the collection (the name the frame builders use). */
    default void add(CollectionView elements) {
        withConverter(elements);
    }
}
