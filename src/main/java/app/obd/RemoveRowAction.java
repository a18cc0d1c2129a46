/*
 * Shows the DTC info of the row currently selected in the ResultsPanel table; execute and get both do this, get
 * also returning UnitValue, and nothing happens when no row is selected (-1).
 */
package app.obd;

import java.io.Serializable;

public final class RemoveRowAction extends BaseSupplier implements Serializable {
   public final ResultsPanel resultsPanel;

   public RemoveRowAction(ResultsPanel resultsPanel) {
      this.resultsPanel = resultsPanel;
   }

   @Override
   public final void run() {
      int row = this.resultsPanel.table.getSelectedRow();
      if (row != -1) {
         EdtHolder.INSTANCE.getEventBus();
         this.resultsPanel.showPage(row);
      }
   }

   @Override
   public final Object call() {
      this.run();
      return UnitValue.INSTANCE;
   }
}
