/*
 * Swing action that runs the stored callback on each actionPerformed call and ignores the event.
 */
package app.obd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class RunnableAction extends AbstractAction {
   public final BaseSupplier callback;

   public RunnableAction(BaseSupplier callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.callback.run();
   }
}
