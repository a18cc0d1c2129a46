package app.obd;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One row of a form: a label on the left and its field taking the rest of the width.
 */
public final class FormRow extends JPanel {
    public FormRow() {
        super(new BorderLayout(6, 0));
    }

    public final void setLabel(JLabel label) {
        add(label, BorderLayout.WEST);
    }

    public final void setField(JComponent field) {
        add(field, BorderLayout.CENTER);
    }
}
