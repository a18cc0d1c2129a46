/*
 * Shows the close button's border only while the mouse is over it.
 */
package app.obd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

public final class CloseButtonListener extends MouseAdapter {
    @Override
    public final void mouseEntered(MouseEvent event) {
        ((AbstractButton) event.getComponent()).setBorderPainted(true);
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        ((AbstractButton) event.getComponent()).setBorderPainted(false);
    }
}
