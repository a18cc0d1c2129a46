/*
 * Copies the whole log area text to the system clipboard, then focuses the area and selects all of
 * it; call runs the same steps for callers that expect a result.
 */
package app.obd;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.Serializable;

public final class CopyTextAction extends BaseSupplier implements Serializable {
   public final ConnectionControl panel;

   @Override
   public final void run() {
      String text = this.panel.logArea.getText();
      StringSelection selection = new StringSelection(text);
      // With a null owner, no ClipboardOwner is notified when the contents are later replaced.
      Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
      this.panel.logArea.requestFocus();
      // Selecting after focus leaves the copied text highlighted in the focused area.
      this.panel.logArea.selectAll();
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }

   public CopyTextAction(ConnectionControl panel) {
      this.panel = panel;
   }
}
