package app.obd;

import java.util.Comparator;

/** Sorted copies of byte arrays. */
public final class ArraySorting {
    private ArraySorting() {
    }

    /** The bytes in the order the comparator gives; the array itself is not changed. */
    @SuppressWarnings("unchecked")
    public static byte[] sorted(ByteArrayHolder holder, Comparator order) {
        byte[] bytes = holder.bytes;
        Byte[] boxed = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            boxed[i] = bytes[i];
        }
        java.util.Arrays.sort(boxed, order);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = boxed[i];
        }
        return result;
    }
}
