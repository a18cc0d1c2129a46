/*
 * Handles an action by asking the checker to apply the stored look-and-feel message to the frame,
 * without the final flag. It then shows a dialog titled with the localized "changing" text.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class ResultDialogListener implements ActionListener {
   public final JFrame frame;
   public final String message;
   public final LookAndFeelManager checker;

   public ResultDialogListener(JFrame frame, String message, LookAndFeelManager checker) {
      this.frame = frame;
      this.message = message;
      this.checker = checker;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      Labels2 labels;
      String description = (labels = Labels2.instance).current.getLookAndFeelChangingText();
      boolean changed = this.checker.apply(new Description(this.frame), this.message, false);
      JFrame owner = this.frame;
      UiStrings strings = labels.current;
      // The dialog text depends on the checker's result. Type 1 is JOptionPane.INFORMATION_MESSAGE
      // for success, and type 0 is ERROR_MESSAGE for failure.
      if (changed) {
         JOptionPane.showMessageDialog(owner, strings.getLookAndFeelChangedText(), description, 1);
      } else {
         JOptionPane.showMessageDialog(owner, strings.getLookAndFeelFailedText(), description, 0);
      }
   }
}
