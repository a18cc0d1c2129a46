/*
 * Injector open time per 100 km of a metric group (its min/100 km figure): the per-hour time over
 * the speed, given only while the group's speed is above its standing limit.
 */
package app.obd;

public final class InjectorTimePer100Km extends BaseWrapper {
    public final SourceValues reader;
    public final MetricGroupBase source;

    public InjectorTimePer100Km(final MetricGroupBase source) {
        super(source.minPer100Km);
        this.source = source;
        AbstractQuery[] queries = {source.speedPrimary(), source.speedSecondary(), source.fuelRate(), source.minSpeed()};
        this.reader = SequenceConverter.convert(CoreConfig.ofArray(queries));
    }

    @Override
    public final Option evaluate(final KeyedBytes pid) {
        Option perHour = this.source.fuelTimeCost(pid);
        Option speed = this.source.timeSpeedCost(pid);
        if (perHour instanceof Description && speed instanceof Description) {
            // minutes per hour over km per hour gives minutes per km; times 100 for 100 km.
            return new Description(NumberUtils.toDouble(perHour.get()) / NumberUtils.toDouble(speed.get()) * 100.0);
        }
        return NoneValue.instance;
    }

    @Override
    public final HexDumper emptyResult() {
        return this.reader;
    }
}
