/*
 * Wraps a DiagnosticsPanel so that its selected page can be synced later. This happens through
 * run, or through call, which returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class DeferredAction extends BaseSupplier implements Serializable {
   public final DiagnosticsPanel action;

   public DeferredAction(DiagnosticsPanel action) {
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.syncSelectedPage();
   }

   @Override
   public final Object call() {
      this.action.syncSelectedPage();
      return Unit.INSTANCE;
   }
}
