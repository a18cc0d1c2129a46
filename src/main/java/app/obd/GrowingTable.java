/*
 * Table over a GrowingModel, scaled by 1.75, that repacks columns 0 and 1 only when the model has
 * gained rows since the last pack and the table is on screen.
 */
package app.obd;

public final class GrowingTable extends BaseDataTable {
    public final GrowingModel rows;
    public final TableColumnSizer sizer;
    public int lastRowCount;

    public GrowingTable() {
        super(NoneValue.instance);
        TableScaler.instance.getClass();
        TableScaler.scaleTable(this, 1.75f);
        GrowingModel model = new GrowingModel();
        this.rows = model;
        this.setModel(model);
        int[] indices = {0, 1};
        this.sizer = new TableColumnSizer(this, indices);
        this.lastRowCount = 0;
    }

    public final void refreshIfGrown() {
        int currentRows = this.rows.getRowCount();
        // While the table is hidden, lastRowCount is not updated, so the pack is retried on a
        // later call once the table is showing.
        if (currentRows > this.lastRowCount && this.isShowing()) {
            this.sizer.packColumns();
            this.lastRowCount = currentRows;
        }
    }
}
