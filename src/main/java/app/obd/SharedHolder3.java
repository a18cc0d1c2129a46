package app.obd;

/**
 * The third choice of the Units row: °C with mph and psi, PressureUnitFormatter's own label and
 * units.
 */
public final class SharedHolder3 extends PressureUnitFormatter {
    public static SharedHolder3 INSTANCE;

    static {
        new SharedHolder3();
    }

    public SharedHolder3() {
        INSTANCE = this;
    }
}
