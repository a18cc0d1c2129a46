/*
 * Default unit conversion labels values in bar and returns them unchanged.
 */
package app.obd;

public abstract class UnitScale {
    public LocalizedText unitName() {
        return ParamFactory.create(UnitDefs.INSTANCE, "bar", "бар");
    }

    public double scale(double d) {
        return d;
    }
}
