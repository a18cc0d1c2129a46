/*
 * Shows an error: its text at the top and, after More, its stack trace; Copy to clipboard copies
 * the stack trace so that it can be reported.
 */
package app.obd;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The panel listens to its own More button, while the Copy button gets a separate listener.
 */
public final class ThrowablePanel extends JPanel implements ActionListener {
    public final String stackTrace;
    public final JScrollPane details;

    public ThrowablePanel(Throwable error) {
        super(new BorderLayout());
        // Prints the whole trace, causes included, into memory once, so the text area and the
        // clipboard copy share one string.
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        this.stackTrace = writer.toString();
        UiStrings texts = Labels2.instance.current;
        // The label shows the throwable's toString, which is its class name and message, after the
        // localized error word.
        add(new JLabel(texts.getErrorText() + ": " + error), BorderLayout.NORTH);
        JTextArea area = new JTextArea(this.stackTrace);
        area.setEditable(false);
        // Puts the caret at the start so the area opens scrolled to the first line of the trace.
        area.setCaretPosition(0);
        this.details = new JScrollPane(area);
        // Stays hidden until More is pressed, so at first the panel shows only the error line and
        // the buttons.
        this.details.setVisible(false);
        add(this.details, BorderLayout.CENTER);
        JButton more = new JButton(texts.getMoreText());
        more.addActionListener(this);
        JButton copy = new JButton(texts.getCopyClipboardText());
        copy.addActionListener(new CopyToClipboardListener(this.stackTrace));
        add(new ButtonRowPanel(CoreConfig.ofArray(new JComponent[]{more, copy})), BorderLayout.SOUTH);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.details.setVisible(true);
        // Lays the panel out again so the now visible trace gets room; pressing More a second time
        // changes nothing.
        revalidate();
    }
}
