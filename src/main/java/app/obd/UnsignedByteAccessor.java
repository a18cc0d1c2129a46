/*
 * Reads one byte from a fresh iterator and returns it unsigned in 0 to 255, so byte -1 becomes
 * 255.
 */
package app.obd;

public abstract class UnsignedByteAccessor extends ResultProducer {
    public final int readUnsignedByte() {
        return createIterator().getKind() & 255;
    }

    // The ELM327 header of its requests: format byte (81 physical, C1 functional address), the
    // module's address, the tester's address F1.
    public final byte[] bytes() {
        byte format = createIterator() instanceof ByteFrameId ? (byte) 0xC1 : (byte) 0x81;
        return new byte[]{format, (byte) readUnsignedByte(), (byte) 0xF1};
    }
}
