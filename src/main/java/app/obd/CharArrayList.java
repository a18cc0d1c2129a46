/*
 * A sequence view over a char array. Reads and writes go straight to the wrapped array, with boxed
 * indices and values converted through NumberUtils. getArray returns that same array instance.
 */
package app.obd;

import java.io.Serializable;

public final class CharArrayList extends PrimitiveArray implements Serializable {
    public final char[] chars;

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
        char value = NumberUtils.toChar(x);
        // Indices are not checked here, so an out-of-range index throws from the array access
        // itself.
        this.chars[idx] = value;
    }

    @Override
    public final Object apply(Object idx) {
        int index = NumberUtils.toInt(idx);
        return this.chars[index];
    }

    @Override
    public final Object get(int index) {
        return this.chars[index];
    }

    @Override
    public final Object getArray() {
        return this.chars;
    }

    public CharArrayList(char[] chars) {
        super();
        this.chars = chars;
    }
}
