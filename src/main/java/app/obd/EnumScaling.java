package app.obd;

import java.io.Serializable;

/**
 * Reads the byte at index and shows the label the module gives that code; a code without a label
 * shows as its number.
 */
public final class EnumScaling extends AbstractQuery implements Serializable {
    public final int index;
    public final Enumeration labels;
    public final IndexMatcher cursor;

    public EnumScaling(int index, Enumeration labels) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.index = index;
        this.labels = labels;
        this.cursor = new IndexMatcher(index);
    }

    @Override
    public final Option compute(KeyedBytes data) {
        byte[] bytes = data.bytes;
        if (this.index >= bytes.length || !BitCheck.isValidIndex(this.index, data.key.filter)) {
            return NoneValue.instance;
        }
        int code = bytes[this.index] & 0xff;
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
