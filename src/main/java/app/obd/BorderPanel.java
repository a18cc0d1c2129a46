/*
 * Provides a JPanel with a BorderLayout and one helper per region. BorderLayout keeps one
 * component per region, so calling the same helper twice replaces the earlier component.
 */
package app.obd;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class BorderPanel extends JPanel {

    public BorderPanel() {
        setLayout(new BorderLayout());
    }

    public final void addNorth(JComponent component) {
        add(component, BorderLayout.NORTH);
    }

    /**
     * Unlike the other helpers, the south region only takes a ButtonRowPanel.
     */
    public final void addSouth(ButtonRowPanel buttons) {
        add(buttons, BorderLayout.SOUTH);
    }

    public final void addWest(JComponent component) {
        add(component, BorderLayout.WEST);
    }

    public final void addEast(JComponent component) {
        add(component, BorderLayout.EAST);
    }

    public final void addCenter(JComponent component) {
        add(component, BorderLayout.CENTER);
    }

}
