/*
 * Prepares a results table by scaling it by 1.3 through TableScaler and attaching a
 * RowDoubleClickListener built from this function and the table, then returns UnitValue.
 */
package app.obd;

import java.io.Serializable;

public final class ClickHandlerFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object table) {
        ObjectWrapper resultsTable = (ObjectWrapper) table;
        TableScaler.instance.scaleTable(resultsTable, 1.3f);
        resultsTable.addMouseListener(new RowDoubleClickListener(this, resultsTable));
        return UnitValue.instance;
    }

    public ClickHandlerFunction(final ResultsPanel handler) {
        this.handler = handler;
    }

    public final ResultsPanel handler;
}
