/*
 * Deferred call to a ReportTask. Both execute and run call appendDots with the same IntBox, and
 * run also returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class DeferredAction2 extends BaseSupplier implements Serializable {
   public final ReportTask target;
   public final IntBox argument;

   @Override
   public final void run() {
      this.target.appendDots(this.argument);
   }

   public DeferredAction2(ReportTask target, IntBox argument) {
      super();
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      this.target.appendDots(this.argument);
      return Unit.INSTANCE;
   }
}
