/*
 * A button driven by an Action that never takes keyboard focus.
 */
package app.obd;

import javax.swing.Action;
import javax.swing.JButton;

public final class NonFocusButton extends JButton {

    public NonFocusButton(Action action) {
        super(action);
        setFocusable(false);
    }
}
