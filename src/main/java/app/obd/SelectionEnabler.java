/*
 * Turns the panel's refreshAction on while its list has at least one selected row and off when
 * none is selected, checked again on each selection event.
 */
package app.obd;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class SelectionEnabler implements ListSelectionListener {
   public final ParameterPanel panel;

   public SelectionEnabler(ParameterPanel panel) {
      this.panel = panel;
   }

   @Override
   public final void valueChanged(ListSelectionEvent event) {
      ParameterPanel owner = this.panel;
      AbstractAction action = owner.refreshAction;
      CoreConfig config = CoreConfig.instance;
      int[] selectedRows = owner.list.getSelectedRows();
      config.getClass();
      SharedHolder.instance.getClass();
      // Reads getSelectedRows each time, so the action follows the list's actual state, not the
      // event's index range.
      action.setEnabled(selectedRows.length != 0);
   }
}
