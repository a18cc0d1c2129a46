/*
 * Hex text helpers: numbers are formatted through d8x.ydd with a fixed pattern, space-separated
 * hex text becomes a byte array, and parseFrame runs a character parser over a whole string.
 * parseFrame uses the same marker-carrying wbm early exit as FrameDecoder, and the static block
 * sets INSTANCE on class load.
 */
package pc;

public final class Hex {
    public static Hex INSTANCE;

    public static String toHex(byte b) {
        tuf stringCompanion = tuf.g2i;
        atg format = new atg("%02X");
        Byte valueOf = Byte.valueOf(b);
        return d8x.ydd(stringCompanion, new Object[]{valueOf}, format);
    }

    /**
     * The %04X pattern asks for four zero-padded uppercase hex digits; both other overloads use
     * %02X.
     */
    public static String toHex16(int i) {
        tuf stringCompanion = tuf.g2i;
        atg format = new atg("%04X");
        Integer valueOf = Integer.valueOf(i);
        return d8x.ydd(stringCompanion, new Object[]{valueOf}, format);
    }

    public static String toHex(int i) {
        tuf stringCompanion = tuf.g2i;
        atg format = new atg("%02X");
        Integer valueOf = Integer.valueOf(i);
        return d8x.ydd(stringCompanion, new Object[]{valueOf}, format);
    }

    public static String lookup(String str, gqb source) {
        return ((e3e) source.ydd(new yvo(), k2o.jcu.ydd)).ydd(str);
    }

    public static byte[] parseHexBytes(String str) {
        tuf stringCompanion = tuf.g2i;
        // The input is trimmed and split at each single space; every token is then trimmed and
        // passed through the uth filter before parsing.
        String[] tokens = oy2.ydd(new atg(str.trim()), ' ');
        stringCompanion.getClass();
        z1n tokenList = new qgc(tokens);
        d85 arrayCompanion = d85.c8i;
        ztr types = ztr.x4m;
        g94 stringType = types.ydd(String.class);
        arrayCompanion.getClass();
        ycb builders = ycb.ydd;
        builders.getClass();
        q1a trimmed = ycb.ydd(stringType);
        ozg.ydd(trimmed, tokenList);
        int count = tokenList.length();
        for (int i = 0; i < count; i++) {
            trimmed.c8i(((String) tokenList.c8i(i)).trim());
        }
        qgc trimmedList = new qgc((Object[]) trimmed.nc2());
        uth uthVar = new uth();
        q1a filtered = trimmedList.gl1();
        trimmedList.ydd(new p5z(uthVar, false, filtered));
        z1n hexTokens = new qgc((Object[]) ((rwb) filtered).nc2());
        hne byteType = types.ydd;
        builders.getClass();
        eoj bytes = ycb.ydd(byteType);
        ozg.ydd(bytes, hexTokens);
        // Each token is read with Integer.parseInt in base 16 and cast to byte, keeping the low 8
        // bits: "FF" and "1FF" both give -1, and a token that is not hex throws
        // NumberFormatException.
        int byteCount = hexTokens.length();
        // each call stores one byte and returns the next index
        for (int i = 0; i < byteCount; i = u1a.ydd((byte) Integer.parseInt((String) hexTokens.c8i(i), 16), bytes, i, 1)) {
        }
        return (byte[]) bytes.nc2();
    }

    public static s3u parseFrame(String str) {
        try {
            Object marker = new Object();
            try {
                // digits, counter and valid are shared with the jc6 parser, which updates them for
                // each character; it can end the scan early by throwing a wbm carrying marker,
                // whose value is then returned.
                i5g digits = new i5g(16);
                hbt counter = new hbt(0);
                d3n valid = new d3n(true);
                tuf stringCompanion = tuf.g2i;
                jc6 parser = new jc6(digits, counter, valid, marker);
                ufc.ydd.getClass();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    ufc.ydd.getClass();
                    parser.ydd(str.charAt(i));
                }
                // A scan that leaves valid true returns the collected digits wrapped in d1h;
                // otherwise the result is ika.ydd.
                return valid.ydd ? new d1h(f4u.ydd(digits, ztr.x4m.ydd)) : ika.ydd;
            } catch (wbm e) {
                if (e.ydd == marker) {
                    return (s3u) e.ydd();
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        new Hex();
    }

    public Hex() {
        INSTANCE = this;
    }
}
