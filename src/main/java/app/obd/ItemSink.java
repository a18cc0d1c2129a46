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

    void setCount(int size);

    void addListener(PairCombiner coll);

    void addListenerAt(PairCombiner coll, int delta);

    /**
     * Hints size, but never more than the bounding collection's length.
     */
    default void putEntry(int size, AbstractSequence bound) {
        SizeWriter.writeClampedSize(size, this, bound);
    }
}
