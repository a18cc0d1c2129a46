/*
 * The read rate as the Data page's status label shows it, with one decimal.
 */
package app.obd;

public final class RateFormatter {
    public static RateFormatter INSTANCE;

    static {
        new RateFormatter();
    }

    public RateFormatter() {
        INSTANCE = this;
    }

    public static String format(double rate) {
        return ValueFormatter.formatDecimal1(rate);
    }
}
