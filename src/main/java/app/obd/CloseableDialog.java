/*
 * Builds a modal dialog that shows the given component in the centre and one localized close
 * button in a row below it. Both the button, through actionPerformed, and the Escape key close and
 * dispose it.
 */
package app.obd;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Модальное диалоговое окно с кнопкой закрытия.
 *
 * @param parent     Родитель окна
 * @param title      Заголовок
 * @param completion Визульное содержание
 */
public final class CloseableDialog extends JDialog
        implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        final String command = e.getActionCommand();
        // Only the "close" command set on the button disposes the dialog; any other action command
        // is ignored.
        if ("close".equals(command))
            this.dispose();
    }

    public CloseableDialog(Frame parent, String title, JComponent completion) {
        super(parent, title, true);
        final String localizedClose = Labels2.instance.current.getCloseDialogText();
        // The value 2 is the Swing DISPOSE_ON_CLOSE constant. Closing the window frame releases
        // the dialog just as the button does.
        this.setDefaultCloseOperation(2);
        final JButton closeButton = new JButton(localizedClose);
        closeButton.setActionCommand("close");
        closeButton.addActionListener(this);
        this.getContentPane().add(completion, "Center");
        this.getContentPane().add(new ButtonRowPanel(CoreConfig.ofArray(new JComponent[]{closeButton})), "South");
        // pack must run before setLocationRelativeTo so the final size is known when the dialog is
        // centred over the parent.
        this.pack();
        this.setLocationRelativeTo(parent);
        EscapeKeyInstaller.installEscapeKey(this);
    }

}
