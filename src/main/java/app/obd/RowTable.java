/*
 * The table of a list picker: one row per item of rows, its cells made by the source's rowFor.
 * Until the first list arrives it shows the default row, which stands for no item.
 */
package app.obd;

import javax.swing.table.DefaultTableModel;

public abstract class RowTable extends BaseDataTable {
    public final DefaultTableModel model;
    // The items behind the rows, in row order.
    public ByteList rows = EmptyList.instance;

    public RowTable(ByteList columns, Object[] defaultRow) {
        super(NoneValue.instance);
        this.model = new DefaultTableModel((Object[]) columns.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter), 0);
        this.model.addRow(defaultRow);
        this.setModel(this.model);
    }

    // A double-click chooses a row; it never edits a cell.
    @Override
    public final boolean isCellEditable(int row, int column) {
        return false;
    }

    /** Shows rows in place of the present ones. */
    public final void execute(CollectionView2 rows) {
        this.rows = rows;
        this.model.setRowCount(0);
        rows.forEach(new TableRowAppender(this));
    }

    /** Makes the cells of the present rows again, as their texts may change; the selection stays. */
    public final void refresh() {
        int[] selected = this.getSelectedRows();
        this.model.setRowCount(0);
        this.rows.forEach(new TableRowAppender(this));
        for (int row : selected) {
            if (row < this.model.getRowCount()) {
                this.addRowSelectionInterval(row, row);
            }
        }
    }

    /** The item of a row index, or none for the default row. */
    public final Listener rowAccessor() {
        final ByteList shown = this.rows;
        return new AbstractFunction() {
            @Override
            public Object apply(Object index) {
                int i = NumberUtils.toInt(index);
                return (Option) (i >= 0 && i < shown.length() ? new Description(shown.valueAt(i)) : NoneValue.INSTANCE);
            }
        };
    }
}
