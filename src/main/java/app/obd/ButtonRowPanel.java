/*
 * A row of buttons at the right edge, in the order given, as dialogs show them below their content.
 */
package app.obd;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class ButtonRowPanel extends JPanel {
    public ButtonRowPanel(ObjectArrayWrapper buttons) {
        super(new FlowLayout(FlowLayout.RIGHT));
        int length = buttons.length();
        for (int i = 0; i < length; i++) {
            add((JComponent) buttons.get(i));
        }
    }
}
