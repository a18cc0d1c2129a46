package app.obd;

import java.io.Serializable;

/**
 * Data id of kind 3 in a history: one byte, shown as its hex value.
 */
public final class ByteValue2 extends ValueNode implements Serializable {

    public final byte value;

    public ByteValue2(byte value) {
        super();
        this.value = value;
    }

    /**
     * Unsigned value from 0 to 255: a stored byte of -1 gives 255.
     */
    @Override
    public final int getCode() {
        return value & 0xff;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        builder.append(ByteValue2.class.getSimpleName());
        builder.append("(");
        builder.append(String.format("%02X", value));
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Depends only on the stored byte, which keeps it consistent with equals.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ByteValue2) {
                ByteValue2 that = (ByteValue2) other;
                // Equal when the stored bytes match, so two ByteValue2(-1) are equal.
                if (value == that.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
