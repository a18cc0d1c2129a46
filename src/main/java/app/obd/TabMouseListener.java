/*
 * Mouse listener for a tab component. A middle-button click closes the tab through the closer's
 * owner, and every other event, including other clicks, goes to the tabbed pane through
 * TabUtils.forwardMouseEvent.
 */
package app.obd;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public final class TabMouseListener implements MouseListener {
  public final JTabbedPane tabs;
  public final TabCloseAction closer;
  public TabMouseListener(JTabbedPane tabs, TabCloseAction closer) {
    this.tabs = tabs;
    this.closer = closer;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    // Only clicks check the button. A middle press and release are still forwarded, and only the
    // click itself closes the tab.
    if (SwingUtilities.isMiddleMouseButton(e)) {
      TabCloseAction action = this.closer;
      action.owner.closeTab(action.tab);
    } else
      TabUtils.forwardMouseEvent(e, this.tabs);
  }

  @Override
  public void mousePressed(MouseEvent e) {
    TabUtils.forwardMouseEvent(e, this.tabs);
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    TabUtils.forwardMouseEvent(e, this.tabs);
  }

  @Override
  public void mouseEntered(MouseEvent e) {
    TabUtils.forwardMouseEvent(e, this.tabs);
  }

  @Override
  public void mouseExited(MouseEvent e) {
    TabUtils.forwardMouseEvent(e, this.tabs);
  }

}
