/*
 * A component listener that reacts only to resize events by asking its ChartSelector to refresh the
 * viewport. Show, hide and move events are ignored, and the target is fixed at construction.
 */
package app.obd;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public final class ResizeListener implements ComponentListener {

    public final ChartSelector target;

    public ResizeListener(ChartSelector outer) {
        this.target = outer;
    }

    public final void componentShown(ComponentEvent it) {
    }

    public final void componentHidden(ComponentEvent it) {
    }

    public final void componentMoved(ComponentEvent it) {
    }

    public final void componentResized(ComponentEvent c) {
        this.target.refreshViewport();
    }
}
