/*
 * Shows a context menu over the editor when the platform's popup gesture occurs. The menu is built
 * once for the given edit actions, and its enabled states are re-evaluated before each showing.
 */
package app.obd;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public final class PopupMouseHandler implements MouseListener {
    public final EditActions actions;
    public final ContextMenu popupMenu;

    @Override
    public final void mouseReleased(MouseEvent mouseEvent) {
        // Some platforms raise the popup trigger on press and others on release, so both handlers
        // make the same check.
        if (mouseEvent.isPopupTrigger()) {
            int x = mouseEvent.getX();
            int y = mouseEvent.getY();
            // Refreshing first keeps each item's enabled state in step with the editor at the
            // moment the menu opens.
            this.popupMenu.refreshEnabledState();
            this.popupMenu.show(this.actions.editor, x, y);
            return;
        }
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
    }

    @Override
    public final void mousePressed(MouseEvent mouseEvent) {
        if (mouseEvent.isPopupTrigger()) {
            int x = mouseEvent.getX();
            int y = mouseEvent.getY();
            this.popupMenu.refreshEnabledState();
            this.popupMenu.show(this.actions.editor, x, y);
            return;
        }
    }

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
    }

    public PopupMouseHandler(EditActions editActions) {
        this.actions = editActions;
        this.popupMenu = new ContextMenu(editActions);
    }
}
