package app.obd;

import java.io.Serializable;

/**
 * The chars of a text as an indexed sequence (WrappedString). It reads a copy of the chars, so
 * the wrapped String itself never changes; toString gives the text back.
 */
public final class CharSeqView extends PrimitiveArray implements Specification, Serializable {
    public final String text;
    public final char[] chars;

    public CharSeqView(String text) {
        super();
        this.text = text;
        this.chars = text.toCharArray();
    }

    @Override
    public final Pid getElementType() {
        return TypeAdapterRegistry.INSTANCE.charAdapter;
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final void set(int idx, Object x) {
        this.chars[idx] = NumberUtils.toChar(x);
    }

    @Override
    public final Object apply(Object idx) {
        return this.chars[NumberUtils.toInt(idx)];
    }

    @Override
    public final Object get(int index) {
        return this.chars[index];
    }

    @Override
    public final Object getArray() {
        return this.chars;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
