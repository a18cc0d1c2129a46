/*
 * Renders chosen bits of one reply byte as a row of 1s and 0s, using BitMaskSelector. emptyResult
 * returns an IndexMatcher built on the same index, which says which byte this query needs.
 */
package app.obd;

import java.io.Serializable;

/**
 * Shows some bits of the byte at index, in the order listed, as a row of 1s and 0s.
 */
public final class IndexedValueMapper extends AbstractQuery implements Serializable {
    public final int index;
    public final IntArrayVector bits;
    public final IndexMatcher cursor;

    public IndexedValueMapper(int index, IntArrayVector bits) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.index = index;
        this.bits = bits;
        this.cursor = new IndexMatcher(index);
    }

    @Override
    public final Option compute(KeyedBytes data) {
        byte[] bytes = data.bytes;
        // No result when the reply is too short to reach the index, or when the key's filter rules
        // the index out.
        if (this.index >= bytes.length || !BitCheck.isValidIndex(this.index, data.key.filter)) {
            return NoneValue.instance;
        }
        // The & 0xff mask reads the byte as 0..255, so a byte such as 0x80 is not taken as
        // negative.
        BitMaskSelector state = new BitMaskSelector(bytes[this.index] & 0xff);
        StringBuilder text = new StringBuilder(this.bits.length());
        for (int i = 0; i < this.bits.length(); i++) {
            text.append(state.apply(this.bits.get(i)));
        }
        // Both language slots get the same digits, because a row of bits needs no translation.
        return new Description(new LocalizedText(text.toString(), text.toString()));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.cursor;
    }
}
