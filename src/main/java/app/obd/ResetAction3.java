/*
 * Shows a wait cursor on the report model's text area, then runs the model's caret reset; call
 * runs the same steps and returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ResetAction3 extends BaseSupplier implements Serializable {
   public final ReportTask report;

   public ResetAction3(ReportTask report) {
      this.report = report;
   }

   @Override
   public final void run() {
      CaretResetTextArea textArea = this.report.model.logArea;
      SwingUtils.setWaitCursor(textArea);
      textArea.setCaretPosition(0);
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
