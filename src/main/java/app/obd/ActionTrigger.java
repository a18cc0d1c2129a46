/*
 * The memory button's timer tick: shows the current heap figures.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ActionTrigger implements ActionListener {
   public final GcButton button;

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.button.refreshMemoryText();
   }

   public ActionTrigger(GcButton button) {
      this.button = button;
   }
}
