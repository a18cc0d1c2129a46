/*
 * The ISO 14230 header form that a K-line keyword whose low two bits are 3 announces:
 * both length forms are supported.
 * UiStrings shows it after the keyword as "KW=value/FMT+LEN".
 */
package app.obd;

public final class ExtendedUnit {
    public static ExtendedUnit INSTANCE;

    static {
        new ExtendedUnit();
    }

    public ExtendedUnit() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "FMT+LEN";
    }
}
