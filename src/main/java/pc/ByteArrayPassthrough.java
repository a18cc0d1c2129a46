package pc;

import java.io.Serializable;

// Serializable function that hands a byte array back unchanged.
public final class ByteArrayPassthrough extends zfs implements Serializable {

    @Override
    public final Object ydd(final Object o) {
        // Non-array input fails the cast; null passes straight through.
        return (byte[]) o;
    }
}
