/*
 * Runs the primary export against the main frame, reached through the owning menu's bar. It works
 * as a Runnable and as a Callable.
 */
package app.obd;

import java.io.Serializable;

public final class ExportTask extends BaseSupplier implements Serializable {
   public final ObdMenu owner;

   public ExportTask(ObdMenu menu) {
      this.owner = menu;
   }

   @Override
   public final void run() {
      ExportDialogs dialogs = ExportDialogs.INSTANCE;
      MainFrame2 frame = this.owner.menuBar.context;
      dialogs.getClass();
      ExportDialogs.exportPrimary(frame);
   }

   @Override
   public final Object call() {
      ExportDialogs dialogs = ExportDialogs.INSTANCE;
      MainFrame2 frame = this.owner.menuBar.context;
      dialogs.getClass();
      ExportDialogs.exportPrimary(frame);
      return Unit.INSTANCE;
   }
}
