/*
 * Computes a pressure value, in a "bar" unit, from the per-hour and per-100-km formats of a metric
 * group. evaluate reads the per-hour reading first and subtracts the per-100-km reading from it.
 * When that second reading is absent it subtracts 100 instead, then divides by 100. With no
 * per-hour reading the result is empty. The combined series of both formats is what emptyResult
 * hands out.
 */
package app.obd;

public final class PercentChange extends BaseWrapper {
    /**
     * Built once from both source formats, in the order per-100-km then per-hour, and returned
     * unchanged by emptyResult.
     */
    public final SourceValues series;
    public final MetricGroupBase source;

    public PercentChange(MetricGroupBase metrics) {
        super(ParamFactory.create(UnitDefs.INSTANCE, "bar", "бар"));
        this.source = metrics;
        SequenceConverter converter = SequenceConverter.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        FormattedNumberSource perHundred = metrics.boost();
        FormattedNumberSource perHour = metrics.engineLoad();
        AbstractQuery[] sources = {perHundred, perHour};
        ObjectArrayWrapper wrapper = config.ofArray(sources);
        this.series = converter.convert(wrapper);
    }

    @Override
    public final Option evaluate(KeyedBytes input) {
        // The per-hour format is the primary input, so no value is produced unless it yields one.
        Option primary = source.engineLoad().evaluate(input);
        if (!primary.isEmpty()) {
            double firstVal = NumberUtils.toDouble(primary.get());
            Option secondary = this.source.boost().evaluate(input);
            // Falls back to 100 when the second source has no value
            double defaultVal = NumberUtils.toDouble(!secondary.isEmpty() ? secondary.get() : Double.valueOf(100.0));
            // Example: primary 250 and secondary 150 give 100, so the result is 1.0. With no
            // secondary, 250 − 100 gives 1.5.
            double diff = firstVal - defaultVal;
            return new Description(diff / 100.0);
        }
        return NoneValue.instance;
    }

    @Override
    public final HexDumper emptyResult() {
        return this.series;
    }
}
