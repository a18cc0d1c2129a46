package app.obd;

/**
 * The one-byte local ids that KWP data pages read, one shared node per id.
 */
public final class ProtocolCodes {
    public static ProtocolCodes CODES;

    static {
        new ProtocolCodes();
    }

    public final UnsignedByte[] codes = new UnsignedByte[256];

    public ProtocolCodes() {
        CODES = this;
        for (int i = 0; i < this.codes.length; i++) {
            this.codes[i] = new UnsignedByte((byte) i);
        }
    }

    public final UnsignedByte of(byte id) {
        return this.codes[id & 0xff];
    }
}
