/*
 * Tab-header label that shows the tab's current title and icon. On every call it looks up its
 * panel's index in the tabbed pane, so renaming the tab or changing its icon needs no update here.
 */
package app.obd;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public final class TabLabel extends JLabel {

    public final JTabbedPane tabbedPane;
    public final JPanel panel;

    // JLabel's constructor already asks for icon and text, before the fields below are set.
    @Override
    public Icon getIcon() {
        // Before the pane is assigned, or while the panel is not a tab component (index -1), the
        // label has no icon.
        int i = tabbedPane == null ? -1 : tabbedPane.indexOfTabComponent(panel);
        return (i != -1) ? tabbedPane.getIconAt(i) : null;
    }

    @Override
    public String getText() {
        int i = tabbedPane == null ? -1 : tabbedPane.indexOfTabComponent(panel);
        // The same lookup gives the title, or null when the tab is not found.
        return (i != -1) ? tabbedPane.getTitleAt(i) : null;
    }


    public TabLabel(JTabbedPane tabbedPane, JPanel panel) {
        this.tabbedPane = tabbedPane;
        this.panel = panel;
    }
}
