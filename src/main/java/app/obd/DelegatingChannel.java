/*
 * Adapts a ValueBuilder to the ValueCollection2 interface by forwarding each single value to it
 * and returning the builder itself as the result. Bulk adds go through ElementDrainer and sized
 * hints through SizeWriter, each receiving this channel rather than the builder.
 */
package app.obd;

public final class DelegatingChannel implements ValueCollection2 {
    public final ValueBuilder delegate;

    /**
     * A plain size hint has no effect on the delegate.
     */
    @Override
    public final void sizeHint(int size) {
    }

    @Override
    public final void addAll(Listener2 values) {
        ElementDrainer.drainInto(this, values);
    }

    @Override
    public final void sizeHintFor(Listener2 values, int delta) {
        SizeWriter.writeSizeOffset(delta, this, values);
    }

    @Override
    public final void boundedSizeHint(int size, SizeBound bound) {
        SizeWriter.writeClampedSize(size, this, bound);
    }

    @Override
    public final ItemSink mapResult(AbstractFunction view) {
        return new MappingWrapper(this, view);
    }

    @Override
    public final Object result() {
        return this.delegate;
    }

    @Override
    public final ValueCollection2 withValue(Object value) {
        this.delegate.withValue(value);
        // Returning the channel rather than the builder keeps chained calls going through this
        // adapter.
        return this;
    }

    public DelegatingChannel(ValueBuilder delegate) {
        this.delegate = delegate;
    }
}
