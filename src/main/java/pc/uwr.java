/*
 * Opens a tf7 popup menu over the component in ydd.ydd at the mouse position. This happens on
 * whichever press or release event Swing reports as the popup trigger, since platforms differ on
 * which event that is. jcu.ydd() runs on the menu before every show, and the other mouse events do
 * nothing.
 */
package pc;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public final class uwr implements MouseListener {

    public final lgg ydd;
    public final tf7 jcu;

    public uwr(lgg jtable) {
        super();
        this.ydd = jtable;
        this.jcu = new tf7(jtable);
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            int x = e.getX();
            int y = e.getY();
            jcu.ydd();
            jcu.show(ydd.ydd, x, y);
        }
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            int x = e.getX();
            int y = e.getY();
            jcu.ydd();
            jcu.show(ydd.ydd, x, y);
        }
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
    }

    @Override
    public final void mouseExited(MouseEvent e) {
    }

}
