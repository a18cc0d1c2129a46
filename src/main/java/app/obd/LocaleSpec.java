/*
 * Singleton locale definition, built on class load, whose createCalibration always returns the
 * shared EmptyCalibration instance.
 */
package app.obd;

public final class LocaleSpec extends LocaleBase {
    public static LocaleSpec instance;

    static {
        new LocaleSpec();
    }

    public LocaleSpec() {
        instance = this;
    }

    @Override
    public final Calibration createCalibration() {
        return EmptyCalibration.instance;
    }
}
