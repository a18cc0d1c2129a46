/*
 * Content of the history window: the toolbar of the selected tab above, the tabs below.
 */
package app.obd;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public final class FramePanel extends JPanel {
    public FramePanel() {
        super(new BorderLayout());
    }

    public final void setCards(CardPanel cards) {
        add(cards, BorderLayout.NORTH);
    }

    public final void setTabs(JTabbedPane tabs) {
        add(tabs, BorderLayout.CENTER);
    }
}
