/*
 * Deferred command: it first schedules a model update with the request bytes, then calls the
 * selection handler's execute and then its run. run does the same work and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ActionCommand extends BaseSupplier implements Serializable {
   public final ParameterPanel context;
   public final ByteList request;

   @Override
   public final void execute() {
      this.context.model.scheduleUpdate(this.request);
      this.context.selectionHandler.execute();
      this.context.selectionHandler.run();
   }

   public ActionCommand(ParameterPanel context, ByteList request) {
      super();
      this.context = context;
      this.request = request;
   }

   @Override
   public final Object run() {
      this.execute();
      return Unit.INSTANCE;
   }
}
