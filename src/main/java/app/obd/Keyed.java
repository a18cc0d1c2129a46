package app.obd;

/**
 * A map that gives a new map with one more (key, value) pair. Most maps name this appendPair;
 * the map builder (WrappedState) calls it calibrate and the mapped view withEntry.
 */
public interface Keyed {
    CalibrationSource appendPair(Pair2 entry);

    default CalibrationSource withEntry(Pair2 entry) {
        return appendPair(entry);
    }

    default CalibrationSource calibrate(Pair2 entry) {
        return appendPair(entry);
    }
}
