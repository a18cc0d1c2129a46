package app.obd;

/**
 * Reads one KWP2000 K-line frame, the inverse of KLineFrames: a format byte (0x80 physical, 0xC0
 * functional target, or no addresses) whose low six bits hold the length, or 0 when a length byte
 * follows the addresses; then the target, the source, the service code, its data and the byte-sum
 * checksum. A frame without addresses is taken as one between the tester given in scope and its
 * partner. parse yields the frame with the count of bytes it took, or NoneValue for an incomplete
 * or damaged frame.
 */
public final class FrameParser {
    public static Option parse(ByteArrayValues view, int offset, int length, Option scope) {
        byte[] b = view.bytes;
        int end = offset + length;
        if (length < 1) {
            return NoneValue.instance;
        }
        int format = b[offset] & 0xFF;
        int pos = offset + 1;
        AbstractDescriptor target;
        ByteValue5 source;
        if ((format & 0xC0) == 0) {
            if (scope.isEmpty()) {
                return NoneValue.instance;
            }
            target = (ByteValue5) scope.get();
            source = (ByteValue5) scope.get();
        } else {
            if (end - pos < 2) {
                return NoneValue.instance;
            }
            target = (format & 0xC0) == 0xC0 ? new ByteFrameId(b[pos]) : new ByteValue5(b[pos]);
            source = new ByteValue5(b[pos + 1]);
            pos += 2;
        }
        int size = format & 0x3F;
        if (size == 0) {
            if (end - pos < 1) {
                return NoneValue.instance;
            }
            size = b[pos] & 0xFF;
            pos += 1;
        }
        // The service code counts toward the length; the checksum follows the data
        if (size < 1 || end - pos < size + 1) {
            return NoneValue.instance;
        }
        int sum = 0;
        for (int i = offset; i < pos + size; i++) {
            sum += b[i];
        }
        if ((byte) sum != b[pos + size]) {
            return NoneValue.instance;
        }
        byte[] data = new byte[size - 1];
        System.arraycopy(b, pos + 1, data, 0, size - 1);
        FrameKey frame = new FrameKey(target, source, FrameDecoder4.decode(b[pos], data));
        return new Description(new Pair2(frame, pos + size + 1 - offset));
    }
}
