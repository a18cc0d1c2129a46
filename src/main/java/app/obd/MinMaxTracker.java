/*
 * Keeps the smallest and the largest value seen per id in two maps keyed by the id widened to
 * long. The constructor also builds a table sink from the initial state, a 16-slot samples buffer
 * and a delta encoder, none of which `record` uses: the recording fills and reads them.
 */
package app.obd;

// Tracks the smallest and largest value recorded per key.
public final class MinMaxTracker {
    public final DeltaEncoder buffer;
    public LongObjectMap maxByKey;
    public LongObjectMap minByKey;
    public final IndexedEntry sink;
    public final ValueItem source;
    public final ObjectArrayBuffer samples;
    // the names the recording (ResponseProcessor) reads them under
    public final DeltaEncoder encoder;
    public final IndexedEntry layout;
    public final ObjectArrayBuffer params;

    public MinMaxTracker(ValueItem initialState) {
        this.source = initialState;
        this.minByKey = new LongObjectMap();
        this.maxByKey = new LongObjectMap();
        this.samples = new ObjectArrayBuffer(16);
        TableBuilder.instance.getClass();
        this.sink = TableBuilder.buildTable(initialState);
        this.buffer = new DeltaEncoder();
        this.encoder = this.buffer;
        this.layout = this.sink;
        this.params = this.samples;
    }

    public final void setValue(int id, double value) {
        record(id, value);
    }

    public final void record(int id, double value) {
        CoreConfig config = CoreConfig.instance;
        long key = id;
        LongObjectMap longObjectMap = this.minByKey;
        Option current = longObjectMap.lookup(key);
        // The first value for a key is stored as both minimum and maximum. `record(3, 5.0)` then
        // `record(3, 2.0)` leave min 2.0 and max 5.0.
        if (current instanceof Description) {
            // The comparison is strict, so an equal value causes no write. A NaN compares false
            // and never replaces a stored value, but it is stored if it comes first.
            if (value < NumberUtils.toDouble(((Description) current).value)) {
                longObjectMap.putValue(key, Double.valueOf(value));
            }
        } else {
            longObjectMap.putValue(key, Double.valueOf(value));
        }
        LongObjectMap longObjectMap2 = this.maxByKey;
        Option current2 = longObjectMap2.lookup(key);
        // The maximum uses the same rule mirrored: only a strictly larger value replaces it.
        if (current2 instanceof Description) {
            if (value > NumberUtils.toDouble(((Description) current2).value)) {
                longObjectMap2.putValue(key, Double.valueOf(value));
                return;
            }
            return;
        }
        longObjectMap2.putValue(key, Double.valueOf(value));
    }
}
