/*
 * The immutable map companion, built on class load, whose createResult (the empty map) always
 * returns the shared empty hash map.
 */
package app.obd;

public final class LocaleSpec extends AbstractNodeFactory {
    public static LocaleSpec instance;
    // The same object under the name other callers use.
    public static LocaleSpec INSTANCE;

    static {
        new LocaleSpec();
    }

    public LocaleSpec() {
        instance = this;
        INSTANCE = this;
    }

    @Override
    public final CalibrationSource createResult() {
        return Sentinel3.instance;
    }
}
