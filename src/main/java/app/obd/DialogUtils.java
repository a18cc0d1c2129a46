/*
 * Static helpers that show modal Swing dialogs centred on a frame's content pane.
 */
package app.obd;

import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class DialogUtils {
   public static DialogUtils instance;

   static {
      new DialogUtils();
   }

   public static void showInfo(final JFrame frame, final String message, final String title) {
      JOptionPane.showMessageDialog(frame.getContentPane(), message, title, JOptionPane.INFORMATION_MESSAGE);
   }

   public static void showError(final JFrame frame, final String message, final String title) {
      JOptionPane.showMessageDialog(frame.getContentPane(), message, title, JOptionPane.ERROR_MESSAGE);
   }

   public static Option promptInput(final JFrame frame, final String message, final String title, final Description initial) {
      Container contentPane = frame.getContentPane();
      // With no icon and no choice list, Swing shows a text field pre-filled with initial.value.
      Object input = JOptionPane.showInputDialog(contentPane, message, title, JOptionPane.QUESTION_MESSAGE, null, null, initial.value);
      Option result;
      // A cancelled dialog returns null, which becomes NoneValue; any other answer is returned as
      // its string form.
      if (!(result = input == null ? NoneValue.instance : new Description(input)).isEmpty()) {
         return new Description(result.get().toString());
      }
      return NoneValue.instance;
   }

   public static boolean confirm(final JFrame frame, final String message, final String title) {
      // The result is true only for Yes; No and closing the dialog give false.
      return JOptionPane.showConfirmDialog(frame.getContentPane(), message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
   }

   public DialogUtils() {
      instance = this;
   }
}
