/*
 * Formats a frame code as its prefixed bytes joined with no separator, followed, when the option
 * holds a value, by a space and that value in uppercase hex.
 */
package app.obd;

public final class ValueFormatter3 {
    public static ValueFormatter3 instance;

    static {
        new ValueFormatter3();
    }

    public ValueFormatter3() {
        ValueFormatter3.instance = this;
    }

    public static String formatValue(FrameCode frameCode, Option option) {
        byte[] bytes = frameCode.withPrefix();
        String b = HexCodec3.instance.join(CoreConfig.ofBytes(bytes), "");
        if (!option.isEmpty()) {
            int value = NumberUtils.toInt(option.get());
            StringBuilder append = new StringBuilder(16).append("");
            append.append(b);
            append.append(" ");
            // For example, 255 appends "FF"; a negative int such as -1 prints as its
            // two's-complement form "FFFFFFFF".
            append.append(String.valueOf(Integer.toHexString(value).toUpperCase()));
            return append.toString();
        }
        return b;
    }
}
