/*
 * Swing change listener that, on every selection change of its tabbed pane, calls
 * MainFrame.selectCard with the owning card panel and that pane.
 */
package app.obd;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class TabSelectionListener implements ChangeListener {
   public final CardPanel owner;
   public final JTabbedPane tabbedPane;

   @Override
   public final void stateChanged(ChangeEvent event) {
      MainFrame.selectCard(this.owner, this.tabbedPane);
   }

   public TabSelectionListener(MainFrame frame, CardPanel owner, JTabbedPane tabbedPane) {
      this.owner = owner;
      this.tabbedPane = tabbedPane;
   }
}
