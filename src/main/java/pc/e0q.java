/*
 * Mouse listener that records where a press accepted by m0b.ydd happened and switches the
 * component to the move cursor. On a left-button release it passes the stored point to a uqi made
 * for that event, and on exit it repaints when the r4q reports jcu() as true.
 */
package pc;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

public final class e0q implements MouseListener {
    public final lkc ydd;
    public final r4q jcu;
    public final x2a c8i;

    public e0q(lkc component, r4q hoverState, x2a pending) {
        this.ydd = component;
        this.jcu = hoverState;
        this.c8i = pending;
    }

    @Override
    public final void mouseClicked(MouseEvent pEvent) {
    }

    @Override
    public final void mousePressed(MouseEvent pEvent) {
        m0b.ydd.getClass();
        boolean isRMB = m0b.ydd(pEvent);
        if (isRMB) {
            int mPressedX = pEvent.getX();
            int mPressedY = pEvent.getY();
            // The press point is kept in the shared x2a as a d1h so the release handler can read
            // it. Cursor 13 is Cursor.MOVE_CURSOR.
            this.c8i.ydd = new d1h(new qmm(mPressedX, mPressedY));
            this.ydd.setCursor(Cursor.getPredefinedCursor((int) 13));
        }
    }

    @Override
    public final void mouseReleased(MouseEvent pEvent) {
        if (SwingUtilities.isLeftMouseButton(pEvent)) {
            s3u start = (s3u) this.c8i.ydd;
            s3u s = start;
            // getClass() throws a NullPointerException if nothing was ever stored in c8i.ydd.
            start.getClass();
            uqi stop = new uqi(this, pEvent);
            // A stored value that fails the bj.jcu check is replaced by ika.ydd, so stop is not
            // called for it.
            if (!start.i3e() && !bj.jcu((ak1) s.rxu() != null)) {
                s = ika.ydd;
            }
            if (!s.i3e()) {
                stop.ydd(s.rxu());
            }
        }
    }

    @Override
    public final void mouseEntered(MouseEvent pEvent) {
    }

    @Override
    public final void mouseExited(MouseEvent pEvent) {
        boolean pressed = this.jcu.jcu();
        if (pressed) {
            this.ydd.repaint();
        }
    }
}
