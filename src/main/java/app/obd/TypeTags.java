/*
 * The service ids of diagnostic requests (codeN = N, as a signed byte) and of their positive
 * replies (encodedCodeN = N + 0x40), plus the negative reply 0x7F. FrameDecoder4 and the FrameCode
 * classes read them to tell frames apart.
 */
package app.obd;

public final class TypeTags {
    public static TypeTags instance;
    public static TypeTags INSTANCE;

    static {
        new TypeTags();
    }

    // OBD-II modes
    public final byte code1 = 0x01, encodedCode1 = 0x41;
    public final byte code3 = 0x03, encodedCode3 = 0x43;
    public final byte code4 = 0x04, encodedCode4 = 0x44;
    public final byte code6 = 0x06, encodedCode6 = 0x46;
    public final byte code7 = 0x07, encodedCode7 = 0x47;
    public final byte code9 = 0x09, encodedCode9 = 0x49;
    public final byte code10 = 0x0A, encodedCode10 = 0x4A;
    // KWP2000 and UDS services
    public final byte code16 = 0x10, encodedCode16 = 0x50;
    public final byte code18 = 0x12, encodedCode18 = 0x52;
    public final byte code20 = 0x14, encodedCode20 = 0x54;
    public final byte code23 = 0x17, encodedCode23 = 0x57;
    public final byte code24 = 0x18, encodedCode24 = 0x58;
    public final byte code25 = 0x19, encodedCode25 = 0x59;
    public final byte code26 = 0x1A, encodedCode26 = 0x5A;
    public final byte code33 = 0x21, encodedCode33 = 0x61;
    public final byte code34 = 0x22, encodedCode34 = 0x62;
    public final byte code48 = 0x30, encodedCode48 = 0x70;
    public final byte code62 = 0x3E, encodedCode62 = 0x7E;
    public final byte code127 = 0x7F;
    public final byte codeNeg127 = (byte) 0x81, encodedCodeNeg127 = (byte) 0xC1;
    public final byte codeNeg126 = (byte) 0x82, encodedCodeNeg126 = (byte) 0xC2;
    public final byte codeNeg91 = (byte) 0xA5, encodedCodeNeg91 = (byte) 0xE5;

    public TypeTags() {
        instance = this;
        INSTANCE = this;
    }
}
