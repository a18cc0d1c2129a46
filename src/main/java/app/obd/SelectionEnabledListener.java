/*
 * Swing list-selection listener that keeps a button enabled exactly while the watched selection
 * holds at least one index. Each event rereads getSelectedIndices instead of using the event's own
 * range, so clearing the last row disables the button.
 */
package app.obd;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class SelectionEnabledListener implements ListSelectionListener {
    public final JButton button;
    public final SourceWrapper selection;

    public SelectionEnabledListener(JButton button, SourceWrapper selection) {
       this.button = button;
       this.selection = selection;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
      JButton target = this.button;
      CoreConfig config = CoreConfig.instance;
      int[] selected = this.selection.getSelectedIndices();
      config.getClass();
      SharedHolder.instance.getClass();
      target.setEnabled(selected.length != 0);
   }
}
