package app.obd;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * Status label of the output-control toolbar: showMessage shows a state in the normal colour,
 * showAlert a control's result in red; the tooltip repeats the text, which may be cut.
 */
public final class TooltipLabel extends JLabel {

    public final void showMessage(String text) {
        setForeground(new JLabel().getForeground());
        setText(text);
        setToolTipText(text);
    }

    public final void showAlert(String text) {
        setForeground(Color.RED);
        setText(text);
        setToolTipText(text);
    }
}
