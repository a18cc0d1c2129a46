package app.obd;

/** The first byte of a byte array, compared by the reply decoders against the requested id. */
public final class ByteComparator {
    private ByteComparator() {
    }

    /** Fails on an empty array, as the head of an empty sequence does. */
    public static byte compare(CoreConfig config, byte[] bytes) {
        if (bytes.length == 0) {
            throw new java.util.NoSuchElementException("head of empty array");
        }
        return bytes[0];
    }
}
