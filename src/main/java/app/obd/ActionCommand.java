/*
 * Deferred command: it first schedules a model update with the request bytes, then calls the
 * selection handler's packColumns and then its fitRowHeights. run does the same work and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ActionCommand extends BaseSupplier implements Serializable {
   public final ParameterPanel context;
   public final ByteList request;

   @Override
   public final void run() {
      this.context.model.setRows(this.request);
      this.context.selectionHandler.packColumns();
      this.context.selectionHandler.fitRowHeights();
   }

   public ActionCommand(ParameterPanel context, ByteList request) {
      super();
      this.context = context;
      this.request = request;
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
