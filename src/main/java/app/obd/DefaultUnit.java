/*
 * The ISO 14230 header form that a K-line keyword whose low two bits are 1 announces:
 * the length is in the format byte.
 * UiStrings shows it after the keyword as "KW=value/FMT".
 */
package app.obd;

public final class DefaultUnit {
    public static DefaultUnit INSTANCE;

    static {
        new DefaultUnit();
    }

    public DefaultUnit() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "FMT";
    }
}
