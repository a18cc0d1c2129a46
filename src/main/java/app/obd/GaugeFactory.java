/*
 * Abstract supplier of unit-formatted number sources and scale queries, each provided by a
 * subclass. The static create helper combines sources into an rpm display.
 */
package app.obd;

public abstract class GaugeFactory {

    public abstract FormattedNumberSource speedUnits();

    public abstract FormattedNumberSource distanceUnits();

    public abstract FormattedNumberSource volumeUnits();

    public abstract FormattedNumberSource fuelUnits();

    public abstract AbstractQuery speedScale();

    public abstract FormattedNumberSource rpmUnits();

    public abstract FormattedNumberSource pressureUnits();

    public abstract FormattedNumberSource temperatureUnits();

    public abstract AbstractQuery speedScaleRef();

    /**
     * Pairs source with an RpmQuantity built from spec and source2, labelled "rpm" and "об/мин"
     * through UnitDefs, inside one CompositeSource.
     */
    public static CompositeSource create(FormattedNumberSource source,
                               SensorSpec spec, FormattedNumberSource source2) {
        RpmQuantity quantity = new RpmQuantity(spec, source2);
        return new CompositeSource(source, quantity, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"));
    }

    public abstract AbstractQuery rpmScale();

    public abstract AbstractQuery pressureScale();
}
