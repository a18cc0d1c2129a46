/*
 * A singleton UnitScale; the static initialiser creates it and the constructor publishes it as
 * instance.
 */
package app.obd;

public final class SimpleUnit extends UnitScale {
    public static SimpleUnit instance;

    static {
        new SimpleUnit();
    }

    public SimpleUnit() {
        instance = (SimpleUnit)this;
    }
}
