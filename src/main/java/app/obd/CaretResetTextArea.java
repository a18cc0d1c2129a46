/*
 * Read-only text area that replaces its text only when the new value differs, and can move the
 * caret back to the start after each real change.
 */
package app.obd;

import javax.swing.JTextArea;

public final class CaretResetTextArea extends JTextArea {
   public final boolean resetCaret;

   public CaretResetTextArea(String text, boolean resetCaret) {
      super(text);
      this.resetCaret = resetCaret;
      this.setEditable(false);
      StyleApplier.applyPadding(this, 2.0F);
      MouseBinder.bind(this);
   }

   @Override
   public final void setText(String text) {
      String current;
      // Null-safe comparison: equal text, including null replacing null, skips both the update and
      // the caret reset.
      if ((current = this.getText()) == null ? text != null : !current.equals(text)) {
         super.setText(text);
         if (this.resetCaret) {
            this.setCaretPosition(0);
         }
      }
   }
}
