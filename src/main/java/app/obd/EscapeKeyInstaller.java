/*
 * Lets the Escape key dispose a dialog, as its close button does.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public final class EscapeKeyInstaller extends AbstractAction {
    public final JDialog dialog;

    public EscapeKeyInstaller(JDialog dialog) {
        this.dialog = dialog;
    }

    public static void installEscapeKey(JDialog dialog) {
        // Bound for the whole window, so Escape works whichever component has the focus.
        dialog.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "escape");
        dialog.getRootPane().getActionMap().put("escape", new EscapeKeyInstaller(dialog));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.dialog.dispose();
    }
}
