/*
 * Adapts a MetricGroupBase to BaseWrapper. The constructor passes the group's minPerHour up and
 * turns its four metrics, in order first to fourth, into one SensorValues reader. evaluate yields
 * the fuel-time value for a pid only when the time-speed cost is absent for it.
 */
package app.obd;

public final class CompositeSensorReader extends BaseWrapper {
    public final SourceValues reader;
    public final MetricGroupBase source;

    public CompositeSensorReader(final MetricGroupBase source) {
        super(source.minPerHour);
        this.source = source;
        SequenceConverter converter = SequenceConverter.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        FormattedNumberSource first = source.speedPrimary();
        FormattedNumberSource second = source.speedSecondary();
        FormattedNumberSource third = source.fuelRate();
        FormattedNumberSource fourth = source.minSpeed();
        AbstractQuery[] queries = {first, second, third, fourth};
        config.getClass();
        ObjectArrayWrapper wrapped = CoreConfig.ofArray(queries);
        converter.getClass();
        // The reader is built once here, so metrics the group returns later are not picked up.
        this.reader = SequenceConverter.convert(wrapped);
    }

    @Override
    public final Option evaluate(final KeyedBytes pid) {
        Option fuel;
        // Both costs are queried. If fuelTimeCost is empty, or timeSpeedCost has a value, the
        // result is empty; otherwise the found value is rewrapped in a new Description.
        if ((fuel = this.source.fuelTimeCost(pid)) instanceof Description) {
            Description found = (Description) fuel;
            if (this.source.timeSpeedCost(pid).isEmpty()) {
                return new Description(found.value);
            }
        }

        return NoneValue.instance;
    }

    @Override
    public final HexDumper emptyResult() {
        return this.reader;
    }
}
