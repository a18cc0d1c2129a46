package app.obd;

/**
 * UDS trouble-code arguments: the group of all codes (FF FF FF) that a clear names, and the status
 * mask (FF, every status bit) that a read asks for.
 */
public final class DefaultBytes {
    public static DefaultBytes INSTANCE;
    public final byte[] value = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
    public final byte listValue = (byte) 0xFF;

    static {
        new DefaultBytes();
    }

    public DefaultBytes() {
        INSTANCE = this;
    }
}
