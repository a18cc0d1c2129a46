package app.obd;

/**
 * Builds an immutable set by adding each element to the set built so far, starting from the set
 * it is given.
 */
public final class SetBuilder implements ItemSink {
    public ImmutableSet elements;

    public SetBuilder(ImmutableSet start) {
        this.elements = start;
    }

    @Override
    public final ItemSink withValue(Object element) {
        this.elements = this.elements.plus(element);
        return this;
    }

    @Override
    public final Object getValue() {
        return this.elements;
    }

    /**
     * A set grows node by node, so a size hint changes nothing.
     */
    @Override
    public final void setCount(int size) {
    }

    @Override
    public final void addListener(PairCombiner collection) {
        SizeWriter.writeSize(this, collection);
    }

    @Override
    public final void addListenerAt(PairCombiner collection, int delta) {
        SizeWriter.writeSizeOffset(delta, this, collection);
    }
}
