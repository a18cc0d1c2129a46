/*
 * Read-only text area that ignores setText calls whose text matches what it already shows. When
 * built with the flag set, it moves the caret back to the start after each real change.
 */
package pc;

import javax.swing.JTextArea;

public final class k0k extends JTextArea {
   public final boolean ydd;

   public k0k(String text, boolean resetCursorOnContentChange) {
      super(text);
      this.ydd = resetCursorOnContentChange;
      this.setEditable(false);
      // Applies settings through bkb and pt7 right after the area is made non-editable.
      bkb.ydd(this, 2.0F);
      pt7.ydd(this);
   }

   @Override
   public final void setText(String text) {
      String current = this.getText();
      // Compares the texts in a way that works when either one is null. Equal text skips both the
      // document replacement and the caret reset.
      if (current == null ? text != null : !current.equals(text)) {
         super.setText(text);
         if (this.ydd) {
            this.setCaretPosition(0);
         }
      }

   }
}
