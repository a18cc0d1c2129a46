package app.obd;

import java.io.Serializable;

/**
 * Reads a code from some bits of the byte at index, the first bit listed being the highest of the
 * code, and shows the label the module gives that code; a code without a label shows as its
 * number.
 */
public final class ValueListParameter extends AbstractQuery implements Serializable {
    public final int index;
    public final int[] bits;
    public final Enumeration labels;
    public final IndexMatcher cursor;

    public ValueListParameter(int index, int[] bits, Enumeration labels) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.index = index;
        this.bits = bits;
        this.labels = labels;
        this.cursor = new IndexMatcher(index);
    }

    @Override
    public final Option compute(KeyedBytes data) {
        byte[] bytes = data.bytes;
        if (this.index >= bytes.length || !BitCheck.isValidIndex(this.index, data.key.filter)) {
            return NoneValue.instance;
        }
        int code = 0;
        for (int bit : this.bits) {
            code = code << 1 | bytes[this.index] >> bit & 1;
        }
        Option label = this.labels.get(code);
        if (!label.isEmpty()) {
            return new Description(label.get());
        }
        String text = String.valueOf(code);
        return new Description(new LocalizedText(text, text));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.cursor;
    }
}
