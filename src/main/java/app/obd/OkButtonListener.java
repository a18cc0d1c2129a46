/*
 * Closes a ConfirmDialog when a button fires, setting accepted to true only when the action
 * command is exactly "OK"; any other command, including null, counts as declined.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class OkButtonListener implements ActionListener {
   public final ConfirmDialog dialog;

   @Override
   public final void actionPerformed(ActionEvent e) {
      this.dialog.accepted = "OK".equals(e.getActionCommand());
      this.dialog.dispose();
   }

   public OkButtonListener(ConfirmDialog dialog) {
      this.dialog = dialog;
   }
}
