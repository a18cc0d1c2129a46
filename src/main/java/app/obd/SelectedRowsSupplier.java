/*
 * On each call, reads the selected row indices from the wrapped table's source and returns them
 * converted by CoreConfig.ofInts.
 */
package app.obd;

import java.io.Serializable;

public final class SelectedRowsSupplier extends FontHintsBase implements Serializable {
    public final SwingInvoker table;

    public SelectedRowsSupplier(SwingInvoker table) {
        super();
        this.table = table;
    }

    @Override
    public final Object call() {
      CoreConfig config = CoreConfig.instance;
      int[] selectedRows = this.table.source.getSelectedRows();
      config.getClass();
      return CoreConfig.ofInts(selectedRows);
   }
}
