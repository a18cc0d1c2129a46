/*
 * The memory button's click: runs the garbage collector, then shows the new heap figures.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class GcButtonListener implements ActionListener {
   public final GcButton button;

   @Override
   public final void actionPerformed(ActionEvent event) {
      System.gc();
      this.button.refreshMemoryText();
   }

   public GcButtonListener(GcButton button) {
      this.button = button;
   }
}
