package app.obd;

import java.io.Serializable;

/**
 * The row collector of the text display TableTask: for a pair of a page's tracker and the
 * answer's bytes, each described row of the page that reads a value adds its display row
 * (ThresholdCheck) to entries.
 */
public final class ActionPairMapper extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer entries;

    public ActionPairMapper(ObjectArrayBuffer entries) {
        this.entries = entries;
    }

    @Override
    public final Object apply(Object o) {
        Pair2 pair = (Pair2) o;
        RecordList rows = ((MinMaxTracker) pair.getFirst()).source.getEntries();
        ThresholdCheck check = new ThresholdCheck(this, ((KeyedBytes) pair.getSecond()).key, pair);
        for (int i = 0; i < rows.size(); i++) {
            check.apply(rows.get(i));
        }
        return Unit.INSTANCE;
    }
}
