/*
 * Modal dialog with no owner frame that shows a throwable in a ThrowablePanel above a single close
 * button, sized 640 by 480 and centred on screen.
 */
package app.obd;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

public final class ErrorDialog extends JDialog implements ActionListener {
	public ErrorDialog(String title, Throwable error) {
		// Modal, so once shown it blocks input to other windows until it is closed.
		super((Frame) null, title, true);
		JButton close = new JButton(Labels2.instance.current.getCloseDialogText());
		close.addActionListener(this);
		add(new ThrowablePanel(error), BorderLayout.CENTER);
		add(new ButtonRowPanel(CoreConfig.ofArray(new JComponent[] { close })),
				BorderLayout.SOUTH);
		setSize(640, 480);
		setLocationRelativeTo(null);
		EscapeKeyInstaller.installEscapeKey(this);
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// A click on the close button disposes the dialog.
		dispose();
	}
}
