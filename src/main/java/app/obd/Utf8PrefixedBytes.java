/*
 * Serializes its text as a length-prefixed UTF-8 byte array.
 */
package app.obd;

public final class Utf8PrefixedBytes extends ByteSource {
    // Text as UTF-8 bytes preceded by their length as two big-endian bytes
    @Override
    public final byte[] getBytes() {
        try {
            final byte[] bytes = text.getBytes("UTF8");
            final int length = bytes.length;
            final byte[] result = new byte[length + 0x02];
            // Only the low 16 bits of the length are written, so text over 65535 bytes gets a
            // wrapped prefix. For "hé" the three UTF-8 bytes yield 00 03 68 C3 A9.
            result[0] = (byte) (length >> 0x08 & 0xff);
            result[1] = (byte) (length & 0xff);
            Formats.copyRange(bytes, 0, result, 0x02, length);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any caught throwable, including checked encoding exceptions, without declaring it;
     * the unchecked cast to T means nothing is wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Utf8PrefixedBytes(final java.lang.String text) {
        this.text = text;
    }

    public final java.lang.String text;
}
