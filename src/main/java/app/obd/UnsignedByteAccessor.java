/*
 * Reads one byte from a fresh iterator and returns it unsigned in 0 to 255, so byte -1 becomes
 * 255.
 */
package app.obd;

public abstract class UnsignedByteAccessor extends ResultProducer {
    public final int readUnsignedByte() {
        return createIterator().getKind() & 255;
    }
}
