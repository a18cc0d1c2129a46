/*
 * Appends a blank line and the description of the current Labels2 entry to the owner's log area.
 * It then resets the area's cursor from the model and asks the model's owner to update. call runs
 * the same refresh and returns Unit.INSTANCE, so the task also works as a supplier.
 */
package app.obd;

import java.io.Serializable;

public final class EditorRefreshTask extends BaseSupplier implements Serializable {
   public final ReportTask owner;

   @Override
   public void run() {
      StringBuilder builder = StringBuilders.create("", 16);
      // The existing log text is kept, and the new description goes after it rather than replacing
      // it.
      builder.append(String.valueOf(this.owner.model.logArea.getText()));
      builder.append("\n\n");
      Labels2 labels = Labels2.instance;
      builder.append(String.valueOf(labels.current.getTerminatedText()));
      String text = builder.toString();
      this.owner.model.logArea.setText(text);
      ConnectionControl control = this.owner.model;
      control.logArea.setCursor(control.cursor);
      this.owner.model.owner.stopped();
   }

   @Override
   public Object call() {
      this.run();
      return Unit.INSTANCE;
   }

   public EditorRefreshTask(ReportTask owner) {
      this.owner = owner;
   }
}
