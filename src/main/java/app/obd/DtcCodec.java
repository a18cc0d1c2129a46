/*
 * Converts trouble codes between a two-byte form and five-character strings such as P0133, and
 * checks a string's shape. In the byte form, the first byte's top two bits pick the letter from
 * PREFIX_CHARS, its next two bits give the first digit and its low nibble the second. The second
 * byte's two nibbles give the last two hex digits. decode reverses encode for well-formed strings,
 * and one instance is built at class load and kept in INSTANCE.
 */
package app.obd;

public final class DtcCodec {
    public static DtcCodec INSTANCE;
    /**
     * Array position is the bit value: 0 gives P, 1 C, 2 B, 3 U; decode recovers the index by
     * searching this array.
     */
    public final char[] PREFIX_CHARS = new char[]{'P', 'C', 'B', 'U'};
    public final ImmutableSet digitSet = (ImmutableSet) CoreConfig.instance.resolver.listOf(new CharArrayList(new char[]{'0', '1', '2', '3'}));
    public final ImmutableSet hexDigitSet = (ImmutableSet) CoreConfig.instance.resolver.listOf(new CharArrayList(new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'}));

    public final void validateCode(String code) {

        // Accepts a length of exactly five, a letter from PREFIX_CHARS, a digit 0 to 3, then three
        // uppercase hex digits; lowercase input such as p0133 or P01ab is rejected.
        if (code.length() != 5 || !(new CharArrayOps(PREFIX_CHARS).exists((Function) new EqualsMatcher(code.charAt(0))) && digitSet.contains(code.charAt(1)) && hexDigitSet.contains(code.charAt(2)) && hexDigitSet.contains(code.charAt(3)) && hexDigitSet.contains(code.charAt(4)))) {
            String message = new StringBuilder(16).append("Wrong DTC code \"").append(code).append("\"").toString();
            throw new RuntimeException(message);
        }

    }

    public final String encode(byte one, byte two) {

        // the top two bits of the first byte select the system letter
        int index = ((one & 255) >> 6) & 3;
        char prefix = this.PREFIX_CHARS[index];
        // Masking with 255 first undoes the byte's sign extension. Example: one = 0x01 and two =
        // 0x33 give index 0 (P) and digits 0, 1, 3, 3, so P0133.
        int digit1 = (one & 255) >> 4 & 3;
        int digit2 = one & 15;
        int digit3 = (two & 255) >> 4 & 15;
        int digit4 = two & 15;
        CharSequence first = Integer.toHexString(digit1);
        CharSequence second = Integer.toHexString(digit2);
        CharSequence third = Integer.toHexString(digit3);
        CharSequence fourth = Integer.toHexString(digit4);
        // Integer.toHexString writes a to f in lowercase, hence the final toUpperCase.
        return new StringBuilder(new StringBuilder(16).append("").append(prefix).append(first).append(second).append(third).append(fourth).toString()).toString().toUpperCase();
    }

    public final Pair2 decode(String code) {

        if (code.length() != 5) {
            String message = "requirement failed: " + new StringBuilder(16).append("Wrong code ").append(code).toString();
            throw new IllegalArgumentException(message);
        } else {
            int prefixIndex = ArraySearch.indexWhere(new CharArrayOps(PREFIX_CHARS), new EqualsMatcher(code.charAt(0)), 0);
            if (prefixIndex == -1) {
                String message = "requirement failed: " + StringBuilders.create("Wrong prefix char ", 16).append(String.valueOf(Character.valueOf(code.charAt(0)))).toString();
                throw new IllegalArgumentException(message);
            } else {
                // Rebuilds the first byte as letter index << 6 | digit << 4 | next digit. For
                // P0133 this is 0 | 0 | 1 = 0x01, and the second byte is 3 << 4 | 3 = 0x33. A
                // non-hex character makes Integer.parseInt throw NumberFormatException.
                int highIndex = prefixIndex << 6 | Integer.parseInt(Character.valueOf(code.charAt(1)).toString(), 16) << 4;
                int firstByte = highIndex | Integer.parseInt(Character.valueOf(code.charAt(2)).toString(), 16);
                int lowIndex = Integer.parseInt(Character.valueOf(code.charAt(3)).toString(), 16) << 4;
                int secondByte = lowIndex | Integer.parseInt(Character.valueOf(code.charAt(4)).toString(), 16);

                return new Pair2((byte) firstByte, (byte) secondByte);
            }
        }
    }

    /** encode under the name the frame decoder calls it by. */
    public final String encodeBytes(byte one, byte two) {
        return encode(one, two);
    }

    public DtcCodec() {
        INSTANCE = this;
    }

    static {
        new DtcCodec();
    }
}
