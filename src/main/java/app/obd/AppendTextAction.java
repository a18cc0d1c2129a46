/*
 * Appends the current label description to a report's text area as a new paragraph, then restores
 * the area's cursor.
 */
package app.obd;

import java.io.Serializable;

public final class AppendTextAction extends BaseSupplier implements Serializable {
   public final ReportTask $report;

   public AppendTextAction(final ReportTask $report) {
      this.$report = $report;
   }

   @Override
   public final void run() {
      StringBuilder newText = StringUtils.newBuilder("", 16);
      // Starts from the full existing text, because setText below replaces everything.
      newText.append(String.valueOf(this.$report.output.textArea.getText()));
      // The two newlines leave a blank line between the old text and the new entry.
      newText.append("\n\n");
      newText.append(String.valueOf(Labels2.instance.current.describe()));
      String text = newText.toString();
      this.$report.output.textArea.setText(text);
      OutputPanel output;
      (output = this.$report.output).textArea.setCursor(output.textCursor);
   }

   @Override
   public final Object call() {
      // Runs the same append, then returns the unit value.
      run();
      return UnitValue.instance;
   }
}
