/*
 * Adapts a button click to a supplier: every action event calls handler.run()
 * and ignores the event.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ButtonActionListener implements ActionListener {
   public final BaseSupplier handler;

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.handler.run();
   }

   public ButtonActionListener(BaseSupplier handler) {
      this.handler = handler;
   }
}
