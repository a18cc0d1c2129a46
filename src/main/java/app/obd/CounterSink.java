/*
 * Fills one slot of a caller-owned Option array on each call: the key chooses the slot, and bytes
 * that are present are unwrapped with the codec entry at that same index.
 */
package app.obd;

import java.io.Serializable;

public final class CounterSink extends TimestampComparator2 implements Serializable {
    public final Option[] slots;
    public final CollectionView2 codec;
    public final CodecBase encoder;

    @Override
    public final Object compare(Object key, Object value) {
        Option result;
        // The index must lie within the slots array, or the store below throws
        // ArrayIndexOutOfBoundsException; repeating an index overwrites the earlier result.
        int index = NumberUtils.toInt(key);
        Option option = (Option) value;
        Option[] slots = this.slots;
        if (!option.isEmpty()) {
            byte[] bytes = (byte[]) option.get();
            result = new Description(this.encoder.unwrapWith(this.codec.valueAt(index), bytes));
        } else {
            // An absent input still writes NoneValue, which replaces anything stored earlier in
            // that slot.
            result = NoneValue.instance;
        }
        slots[index] = result;
        return Unit.INSTANCE;
    }

    public CounterSink(CollectionView2 collectionView2, CodecBase codecBase, Option[] optionArray) {
        this.codec = collectionView2;
        this.encoder = codecBase;
        this.slots = optionArray;
    }
}
