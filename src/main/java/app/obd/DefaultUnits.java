/*
 * Holds one DefaultUnits in INSTANCE, created by the static block at class initialization.
 */
package app.obd;

public final class DefaultUnits extends HexDumper {
    public static DefaultUnits INSTANCE;

    static {
        new DefaultUnits();
    }

    public DefaultUnits() {
        INSTANCE = this;
    }
}
