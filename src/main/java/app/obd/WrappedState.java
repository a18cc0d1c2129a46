/*
 * Holds a mutable CalibrationSource as an item sink's state. Listener and entry calls go to
 * SizeWriter helpers with this sink, and withConverter drains the sink into a collection view.
 */
package app.obd;

public final class WrappedState implements ItemSink {

    public CalibrationSource value;

    public WrappedState(CalibrationSource value) {
        this.value = value;
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public void addListener(PairCombiner listener) {
        SizeWriter.writeSize(this, listener);
    }

    @Override
    public void addListenerAt(PairCombiner listener, int count) {
        SizeWriter.writeSizeOffset(count, this, listener);
    }

    @Override
    public void putEntry(int index, AbstractSequence sequence) {
        SizeWriter.writeClampedSize(index, this, sequence);
    }

    @Override
    public final ValueBuilder withConverter(CollectionView coll) {
        return ElementDrainer.drainInto(this, coll);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public ItemSink withValue(Object state) {
        // The cast throws for anything but a Pair2. The calibrated result replaces the field, and
        // the same instance is returned rather than a copy.
        value = value.calibrate((Pair2) state);
        return this;
    }
}
