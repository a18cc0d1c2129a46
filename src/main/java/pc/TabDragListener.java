/*
 * Sends both drag and move events, together with the tabbed pane given at construction, to the
 * same y4n.ydd handler, so both are handled alike.
 */
package pc;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JTabbedPane;

public final class TabDragListener implements MouseMotionListener {

	public final JTabbedPane tabbedPane;

	public final void mouseDragged(MouseEvent mouseEvent) {
		y4n.ydd(mouseEvent, tabbedPane);
	}

	public final void mouseMoved(MouseEvent mouseEvent) {
		y4n.ydd(mouseEvent, tabbedPane);
	}

	public TabDragListener(JTabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}
}
