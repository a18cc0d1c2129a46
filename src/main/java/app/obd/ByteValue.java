package app.obd;

/** A reply frame carrying its data bytes (the service's positive reply after its code byte). */
public abstract class ByteValue extends FrameCode {
    public final byte[] bytes;

    public ByteValue(byte code, byte[] bytes) {
        super(code);
        this.bytes = bytes;
    }
}
