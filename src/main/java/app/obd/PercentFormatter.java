/*
 * Turns a raw byte-range count into a percentage string: raw 51 gives 20.0, which formatDecimal2
 * formats before "%" is appended; there is no clamping, so raw 510 gives 200.0.
 */
package app.obd;

public final class PercentFormatter {
    public static PercentFormatter instance;

    static {
        new PercentFormatter();
    }

    public PercentFormatter() {
        instance = this;
    }

    public static String formatPercent(int raw) {
        StringBuilder sb = StringBuilders.create("", 16);
        ValueFormatter formatter = ValueFormatter.instance;
        double value8 = (double) raw;
        double percent = (value8 / 255.0) * 100.0;
        formatter.getClass();
        sb.append(String.valueOf(ValueFormatter.formatDecimal2(percent)));
        sb.append("%");
        return sb.toString();
    }
}
