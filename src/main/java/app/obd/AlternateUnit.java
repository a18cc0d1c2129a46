/*
 * The ISO 14230 header form that a K-line keyword whose low two bits are 2 announces:
 * an additional length byte follows the header.
 * UiStrings shows it after the keyword as "KW=value/LEN".
 */
package app.obd;

public final class AlternateUnit {
    public static AlternateUnit INSTANCE;

    static {
        new AlternateUnit();
    }

    public AlternateUnit() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "LEN";
    }
}
