package app.obd;

import java.io.Serializable;

/**
 * The mapping of ModelTable.getSelectedIndices: each row index that passes the filter is kept as
 * it is.
 */
public final class IndexCollector extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object row) {
        return NumberUtils.toInt(row);
    }
}
