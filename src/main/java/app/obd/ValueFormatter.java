/*
 * Static helpers turn doubles into display strings. The three decimal variants print whole values
 * through an int and otherwise round to a fixed number of places, while formatCount always rounds
 * to a long. The static block creates the singleton.
 */
package app.obd;

/**
 * Форматирование чисел: целые значения без дробной части,
 * остальные с округлением до заданного числа знаков после запятой.
 */
public final class ValueFormatter {

    public static ValueFormatter instance;

    static {
        new ValueFormatter();
    }

    public ValueFormatter() {
        instance = this;
    }

    /** Округление до 0.001. */
    public static String formatDecimal3(double src) {
        // Math.round(src) == src holds only for whole values, so 2.0 prints as "2" rather than
        // "2.0".
        if (Math.round(src) == src) {
            return Integer.valueOf((int) src).toString();
        }

        // Scale, round and divide keeps three places: 1.23456 → 1235 → 1.235.
        double rounded = Math.round(src * 1000.0) / 1000.0;

        return Double.valueOf(rounded).toString();
    }

    /** Округление до 0.01. */
    public static String formatDecimal2(double src) {
        if (Math.round(src) == src) {
            return Integer.valueOf((int) src).toString();
        }

        // Same steps with 100: 1.236 → 124 → 1.24.
        double rounded = Math.round(src * 100.0) / 100.0;

        return Double.valueOf(rounded).toString();
    }

    /** Округление до 0.1. */
    public static String formatDecimal1(double src) {
        if (Math.round(src) == src) {
            return Integer.valueOf((int) src).toString();
        }

        double rounded = Math.round(src * 10.0) / 10.0;

        return Double.valueOf(rounded).toString();
    }

    /** Округление до целого. */
    public static String formatCount(double src) {
        // Math.round rounds half up, so 2.5 gives "3" and −2.5 gives "-2".
        return Long.valueOf(Math.round(src)).toString();
    }
}
