/*
 * A Swing table model that takes its column names from model.bytes as an array, starts with zero
 * rows and refuses edits to every cell.
 */
package app.obd;

import javax.swing.table.DefaultTableModel;

public final class ReadOnlyTableModel extends DefaultTableModel {
    public ReadOnlyTableModel(ModelTable model) {
        super((Object[]) model.bytes.toArray(TypeAdapterRegistry.INSTANCE.dynamicAdapter), 0);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        return false;
    }
}
