package app.obd;

import java.io.ByteArrayOutputStream;

/**
 * Hex helpers for the adapter's replies.
 */
public final class HexUtils {
    public static HexUtils instance;

    static {
        new HexUtils();
    }

    public HexUtils() {
        instance = this;
    }

    public static boolean isHexDigit(char ch) {
        return Character.digit(ch, 16) >= 0 && ch < 128;
    }

    /**
     * Joins the bytes of several reply lines. A multi-frame line carries its frame index before a
     * colon ("0: 49 02 01"), which is dropped. NoneValue when any line is not hex.
     */
    public static Option decodeBytes(Response lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Response rest = lines; !rest.isEmpty(); rest = (Response) rest.tail()) {
            String line = (String) rest.head();
            Option parsed = HexLineParser.parse(line.substring(line.indexOf(':') + 1));
            if (parsed.isEmpty()) {
                return NoneValue.INSTANCE;
            }
            byte[] bytes = (byte[]) parsed.get();
            out.write(bytes, 0, bytes.length);
        }
        return new Description(out.toByteArray());
    }
}
