/*
 * Binary operation over a scaled sensor parameter and a formatted number source, labelled with the
 * unit rpm and its Russian counterpart.
 */
package app.obd;

public final class RpmQuantity extends BinaryOperation {
    public RpmQuantity(SensorSpec scaledParameter, FormattedNumberSource formattedSource) {
        super(scaledParameter, formattedSource, ParamFactory.create(UnitDefs.instance, "rpm", "об/мин"));
    }
}
