package app.obd;

/** The int arithmetic module that stepped ranges are built with (AsciiEncoder.createRange). */
public final class Numeric2 {
    public static final Numeric2 INSTANCE = new Numeric2();

    private Numeric2() {
    }
}
