/*
 * Clears the toolbar entry stored at key 1 by putting NoneValue there; run and call do the same,
 * call also returning Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ResetTask extends BaseSupplier implements Serializable {
   public final ToolBarBuilder context;

   public ResetTask(ToolBarBuilder context) {
      this.context = context;
   }

   @Override
   public final void run() {
      this.context.panel.toolBar.items.putEntry(1, NoneValue.INSTANCE);
   }

   @Override
   public final Object call() {
      this.context.panel.toolBar.items.putEntry(1, NoneValue.INSTANCE);
      return Unit.INSTANCE;
   }
}
