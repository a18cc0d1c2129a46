package app.obd;

/**
 * HexCodec3 under the name many frame classes use (toHex, join, parseValue, and the codec handed
 * to CipherHelper.decrypt); it adds nothing.
 */
public final class Encoding extends HexCodec3 {
    public static Encoding instance;
    // The same object under the name other callers use.
    public static Encoding INSTANCE;

    static {
        new Encoding();
    }

    public Encoding() {
        instance = this;
        INSTANCE = this;
    }
}
