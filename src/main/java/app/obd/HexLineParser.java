package app.obd;

/**
 * Reads one reply line of hex bytes, with or without spaces between them ("41 00 BE 3F" or
 * "4100BE3F").
 */
public final class HexLineParser {
    public static HexLineParser instance;

    static {
        new HexLineParser();
    }

    public HexLineParser() {
        instance = this;
    }

    /** The bytes of the line, or NoneValue when it is not whole hex bytes. */
    public static Option parse(String line) {
        String digits = line.replace(" ", "");
        if (digits.length() % 2 != 0) {
            return NoneValue.INSTANCE;
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return NoneValue.INSTANCE;
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return new Description(bytes);
    }
}
