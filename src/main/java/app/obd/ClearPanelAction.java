/*
 * Action that empties a TabPanel by removing every tab from its tabs container and clearing its
 * panels table. run and call do the same work, and call also returns UnitValue.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ClearPanelAction extends BaseSupplier implements Serializable {
   public final TabPanel panel;

   @Override
   public final void run() {
      this.panel.tabs.removeAll();
      ChainedHashMap panels = this.panel.panels;
      ChainedHashOps.clearTable(panels);
   }

   @Override
   public final Object call() {
      this.panel.tabs.removeAll();
      ChainedHashMap panels = this.panel.panels;
      ChainedHashOps.clearTable(panels);
      return UnitValue.INSTANCE;
   }

   public ClearPanelAction(TabPanel panel) {
      this.panel = panel;
   }
}
