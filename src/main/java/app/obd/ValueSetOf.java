package app.obd;

/**
 * Turns a table of codes and English texts into the labels an EnumScaling shows, the same text
 * serving both languages.
 */
public final class ValueSetOf {
    private ValueSetOf() {
    }

    public static Enumeration of(CalibrationSource texts) {
        return ((Enumeration) texts).compileWith(new ToLabelFunction());
    }
}
