/*
 * Handles mouse motion over a graph panel. Moving the pointer asks the chart selector to update
 * the selection; when that reports a change, the panel is repainted and the selected function gets
 * the x position. Dragging with the left button hands the held option's value to a DragCallback.
 */
package app.obd;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

public final class PanelMouseMotionHandler implements MouseMotionListener {
    public final GraphPanel panel;
    public final ChartSelector hitTester;
    public final ObjectWrapper2 holder;

    public PanelMouseMotionHandler(GraphPanel panel, ChartSelector hitTester, ObjectWrapper2 holder) {
        this.panel = panel;
        this.hitTester = hitTester;
        this.holder = holder;
    }

    @Override
        public final void mouseDragged(MouseEvent e) {
            if (SwingUtilities.isLeftMouseButton(e)) {
                Option opt = (Option) holder.value;
                Option nextOpt = opt;
                opt.getClass();
                DragCallback callback = new DragCallback(this, e);
                // Drop a present but null value
                if (!opt.isEmpty() && (Pair2) nextOpt.get() == null) {
                    nextOpt = NoneValue.instance;
                }
                // After the step above, a present but null value counts as empty, so invoke never
                // receives null.
                if (!nextOpt.isEmpty()) {
                    callback.invoke(nextOpt.get());
                }
            }
        }

    @Override
        public final void mouseMoved(MouseEvent e) {
            if (hitTester.updateSelection(e.getX(), e.getY(), false, false)) {
                panel.repaint();
                Option sel = panel.selection;
                if (!sel.isEmpty()) {
                    ((Function) sel.get()).apply(new Description(e.getX()));
                }
            }
        }
}
