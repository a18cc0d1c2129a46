package app.obd;

/**
 * Decodes the payload of an OBD-II mode 03/07/0A reply on CAN: a count byte, then two bytes per
 * code. None when the payload is shorter than its count says.
 */
public final class ByteCodecs {
    public static ByteCodecs INSTANCE;

    static {
        new ByteCodecs();
    }

    public ByteCodecs() {
        INSTANCE = this;
    }

    public static Option decode(byte[] bytes) {
        if (bytes.length == 0 || bytes.length < 1 + 2 * (bytes[0] & 0xFF)) {
            return NoneValue.instance;
        }
        String[] codes = new String[bytes[0] & 0xFF];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = DtcCodec.INSTANCE.encode(bytes[1 + 2 * i], bytes[2 + 2 * i]);
        }
        return new Description(ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(codes)));
    }
}
