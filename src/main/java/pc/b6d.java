package pc;

import java.io.Serializable;

/**
 * Formats a byte array through t4d with tuf.g2i and v23.ydd, joining the parts with single spaces.
 */
public final class b6d extends zfs implements Serializable {
    @Override
    public final Object ydd(Object value) {
        byte[] bytes = (byte[]) value;
        v23 format = v23.ydd;
        return t4d.ydd(tuf.g2i, bytes, format, " ");
    }
}
