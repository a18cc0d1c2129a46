/*
 * Wraps a byte array as a primitive array. Reads and writes go straight to the given array, with
 * no copy.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValues extends PrimitiveArray implements Serializable {
    public final byte[] bytes;

    public ByteArrayValues(byte[] values) {
        this.bytes = values;
    }

    @Override
    public final Pid getElementType() {
        return TypeAdapterRegistry.INSTANCE.byteAdapter;
    }

    @Override
    public final int length() {
        return this.bytes.length;
    }

    /**
     * The value is converted with NumberUtils.toByte. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void setElement(int i, Object obj) {
        byte byteValue = NumberUtils.toByte(obj);
        this.bytes[i] = byteValue;
    }

    /**
     * Treats the argument as an index, so apply(3) returns the fourth byte.
     */
    @Override
    public final Object apply(Object obj) {
        int intValue = NumberUtils.toInt(obj);
        return this.bytes[intValue];
    }

    @Override
    public final Object get(int i) {
        return this.bytes[i];
    }

    /**
     * Returns the backing array itself, so changes to it show through this wrapper.
     */
    @Override
    public final Object getArray() {
        return this.bytes;
    }
}
