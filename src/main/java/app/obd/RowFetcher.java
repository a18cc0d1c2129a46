package app.obd;

import java.io.Serializable;

/**
 * Maps each (code, status) pair of a group's reply to a trouble-code row of the catalog's module,
 * as RecordMapper does for CAN modules.
 */
public final class RowFetcher extends AbstractFunction implements Serializable {
    public final PidCatalog source;
    public final int group;

    public RowFetcher(PidCatalog source, int group) {
        this.source = source;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        return new ObdParameter(source.source, group, (String) pair.getFirst(), pair.secondAsInt());
    }
}
