/*
 * The default speed unit: metric, labelled km/h in both languages, and convert returns its input
 * unchanged. Subclasses may override each method.
 */
package app.obd;

public class SpeedUnit {
    /** The metric unit, km/h, that speeds are read in. */
    public static final SpeedUnit instance = new SpeedUnit();

    public boolean isMetric() {
        return true;
    }

    public LocalizedText getUnitLabel() {
        return ParamFactory.create(UnitDefs.INSTANCE, "km/h", "км/ч");
    }

    public double convert(double kmh) {
        return kmh;
    }
}
