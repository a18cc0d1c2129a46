package app.obd;

import java.io.Serializable;

/**
 * The filter of ModelTable.getSelectedIndices: a selected row counts unless it is drawn disabled.
 */
public final class RowSource extends AbstractFunction implements Serializable {
    public final ModelTable table;

    public RowSource(ModelTable table) {
        this.table = table;
    }

    @Override
    public final Object apply(Object row) {
        return !this.table.disabledRows.containsElement(row);
    }
}
