/*
 * Injector open time per hour of a metric group (its min/hour figure), whether the vehicle moves
 * or stands; CompositeSensorReader gives the same figure only while standing.
 */
package app.obd;

public final class InjectorTimePerHour extends BaseWrapper {
    public final SourceValues reader;
    public final MetricGroupBase source;

    public InjectorTimePerHour(final MetricGroupBase source) {
        super(source.minPerHour);
        this.source = source;
        AbstractQuery[] queries = {source.speedPrimary(), source.speedSecondary(), source.fuelRate()};
        this.reader = SequenceConverter.convert(CoreConfig.ofArray(queries));
    }

    @Override
    public final Option evaluate(final KeyedBytes pid) {
        return this.source.fuelTimeCost(pid);
    }

    @Override
    public final HexDumper emptyResult() {
        return this.reader;
    }
}
