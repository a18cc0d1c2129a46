/*
 * Modal dialog with OK and Cancel buttons along its bottom edge and a caller's panel in the
 * center. A caller adds content with setContentPane, then calls showDialog to size the window and
 * center it on the owner frame; accept sets accepted and closes the window.
 */
package app.obd;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

public final class ConfirmDialog extends JDialog {

    public  void setContentPane(BorderPanel contentPane) {
        getContentPane().add(contentPane,BorderLayout. CENTER);

    }

    public   void showDialog() {
        pack();
        setLocationRelativeTo(owner);
    }

    public ConfirmDialog(Frame frame,String title,String okLabel) {
        super(frame,title, true);
        this. owner=frame;

        final var eventListener=new OkButtonListener(this);

        JButton okButton=new JButton(okLabel);
	    JButton cancelButton=new JButton(Labels2.INSTANCE.current.getCancelText());
	    // Only OK gets an explicit command; Cancel reports its label text instead, which lets the
	    // one shared listener tell the two apart.
	    okButton. setActionCommand(  "OK");
		okButton. addActionListener(eventListener);
	    cancelButton. addActionListener(eventListener);
	    this.okButton=okButton;

		getContentPane().add(new ButtonRowPanel(CoreConfig.ofArray(new JComponent[] {okButton,cancelButton})),BorderLayout. SOUTH);
		// Pressing Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);
	    EscapeKeyInstaller.installEscapeKey(this)  ;
    }

    public final  Frame owner;

	public void accept() {
        accepted=true;
        this.dispose();
	}

	public boolean accepted=false;
	public final  JButton okButton;
}
