package app.obd;

/**
 * The time axis of the history graph: times are kept in ms from the start and shown as durations.
 */
public final class RecordQuery extends ValueFormatter4 {
    @Override
    public ByteList toNode(LinearScale axis) {
        return TickCalculator.computeTicks(axis, new RoundToLongFilter(this));
    }
}
