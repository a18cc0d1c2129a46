package app.obd;

/**
 * The time axis of the history graph: times are kept in ms from the start and shown in seconds.
 */
public final class RecordQuery extends ChartScale {
    @Override
    public String format(double value) {
        return ValueFormatter.formatDecimal3(value / 1000.0);
    }

    @Override
    public ByteList toNode(LinearScale axis) {
        return TickCalculator.computeTicks(axis, new DecimalToStringMapper(this));
    }
}
