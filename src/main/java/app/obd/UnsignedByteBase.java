/*
 * A K-line module reached by fast init (ELM327 protocol 5). Its requests carry the header format
 * byte 81, the module's address and the tester address F1.
 */
package app.obd;

public abstract class UnsignedByteBase extends UnsignedByteAccessor {
    public final byte[] bytes() {
        return new byte[]{(byte) 0x81, (byte) readUnsignedByte(), (byte) 0xF1};
    }

    @Override
    public String getBusName() {
        return "K-Line";
    }
}
