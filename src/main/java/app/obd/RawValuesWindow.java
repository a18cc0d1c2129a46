/*
 * Module > Raw values...: the raw values of one module tab's module. Read queues a RawValuesRead on
 * the module's worker; the text shows the read's progress, then each identifier that answered with
 * its bytes in hex and the requests that got no answer.
 */
package app.obd;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public final class RawValuesWindow extends JDialog implements ActionListener {
    public final DiagnosticsPanel module;
    public final CaretResetTextArea text;
    public final JButton readButton;
    public final JButton copyButton;
    public final JButton closeButton;

    public RawValuesWindow(MainFrame2 owner, DiagnosticsPanel module) {
        super(owner, Labels2.instance.current.getRawValuesText(), false);
        UiStrings texts = Labels2.instance.current;
        this.module = module;
        this.text = new CaretResetTextArea(texts.getPressRawValuesText(), false);
        this.text.setRows(24);
        this.text.setColumns(60);
        this.readButton = new JButton(texts.getReadRawText());
        this.readButton.setToolTipText(texts.getReadRawValuesText());
        this.copyButton = new JButton(texts.getCopyAllText());
        this.closeButton = new JButton(texts.getCloseText());
        this.readButton.addActionListener(this);
        this.copyButton.addActionListener(this);
        this.closeButton.addActionListener(this);
        BorderPanel content = new BorderPanel();
        content.addNorth(new JLabel(texts.getRawValuesModuleText() + ": " + module.address.describe() + " " + module.address.getName()));
        content.addCenter(new JScrollPane(this.text));
        content.addSouth(new ButtonRowPanel(CoreConfig.ofArray(new JComponent[]{this.readButton, this.copyButton, this.closeButton})));
        setContentPane(content);
        pack();
        setLocationRelativeTo(owner);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        UiStrings texts = Labels2.instance.current;
        if (event.getSource() == this.readButton) {
            // the read runs on the module's worker, which takes it between its polls
            this.readButton.setEnabled(false);
            setTitle(texts.getRawValuesReadingText());
            this.text.setText(texts.getWaitingText());
            this.module.messageQueue.add(new RawValuesRead(this));
        } else if (event.getSource() == this.copyButton) {
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(this.text.getText()), null);
            this.text.requestFocus();
            this.text.selectAll();
        } else {
            dispose();
        }
    }

    /**
     * On the event thread when a read has ended: its text, and Read again.
     */
    public final void finish(String result) {
        this.text.setText(result);
        setTitle(Labels2.instance.current.getRawValuesText());
        this.readButton.setEnabled(true);
    }
}
