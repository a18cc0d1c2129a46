package app.obd;

import java.io.Serializable;

// Serializable task that advances the counter of a LogExporter for the target when run.
public final class ActionCall extends BaseSupplier implements Serializable {
   public final LogExporter action;
   public final IntBox target;

   public ActionCall(LogExporter action, IntBox target) {
      super();
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      // run and call do the same work, and call returns Unit for callers that need a result. Each
      // invocation advances the counter once.
      this.action.advanceCounter(this.target);
   }

   @Override
   public final Object call() {
      this.action.advanceCounter(this.target);
      return Unit.INSTANCE;
   }
}
