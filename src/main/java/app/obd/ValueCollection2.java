package app.obd;

/**
 * A builder declared under the size-hint and result names of DelegatingChannel; the ItemSink
 * members reach them.
 */
public interface ValueCollection2 extends ItemSink {
    void sizeHint(int size);

    void addAll(Listener2 values);

    void sizeHintFor(Listener2 values, int delta);

    void boundedSizeHint(int size, SizeBound bound);

    Object result();

    @Override
    ValueCollection2 withValue(Object value);

    @Override
    default Object getValue() {
        return result();
    }

    @Override
    default void setCount(int size) {
        sizeHint(size);
    }

    @Override
    default void addListener(PairCombiner coll) {
        SizeWriter.writeSize(this, coll);
    }

    @Override
    default void addListenerAt(PairCombiner coll, int delta) {
        SizeWriter.writeSizeOffset(delta, this, coll);
    }
}
