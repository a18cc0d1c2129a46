/*
 * Passes a mouse event from a tab's label component on to its tabbed pane, so that clicks on the
 * label still select the tab.
 */
package app.obd;

import java.awt.event.MouseEvent;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public final class TabUtils {
    public static void forwardMouseEvent(MouseEvent event, JTabbedPane tabs) {
        tabs.dispatchEvent(SwingUtilities.convertMouseEvent(event.getComponent(), event, tabs));
    }
}
