package app.obd;

import java.awt.event.MouseEvent;
import java.io.Serializable;

/**
 * A drag over a chart panel from the pixel (fromX, fromY) to (toX, toY): applied to the panel's
 * selection it moves the chart by that distance (SegmentDragHandler) and sets changed. Built from
 * a drag event, invoke takes the pressed point, moves the chart to the mouse and makes the mouse
 * point the new pressed point, so the chart follows the mouse while the button is held.
 */
public final class DragCallback extends AbstractFunction implements Serializable {
    public final ChartSelector source;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;
    public final boolean flag;
    public final BooleanHolder changed;
    public final PanelMouseMotionHandler handler;

    public DragCallback(ChartSelector source, int fromX, int fromY, int toX, int toY, boolean flag, BooleanHolder changed) {
        this.source = source;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.flag = flag;
        this.changed = changed;
        this.handler = null;
    }

    public DragCallback(PanelMouseMotionHandler handler, MouseEvent event) {
        this.source = handler.hitTester;
        this.fromX = 0;
        this.fromY = 0;
        this.toX = event.getX();
        this.toY = event.getY();
        this.flag = false;
        this.changed = new BooleanHolder(false);
        this.handler = handler;
    }

    @Override
    public final Object apply(Object selection) {
        Option viewport = this.source.viewportResult;
        if (!viewport.isEmpty()) {
            new SegmentDragHandler(this, (ChartSnapshot) selection).applyDrag((GraphPanelRenderer) viewport.get());
        }
        return Unit.INSTANCE;
    }

    public final void invoke(Object pressed) {
        Pair2 from = (Pair2) pressed;
        BooleanHolder moved = new BooleanHolder(false);
        DragCallback drag = new DragCallback(this.source, from.firstAsInt(), from.secondAsInt(), this.toX, this.toY, false, moved);
        if (!this.source.dataResult.isEmpty()) {
            drag.apply(this.source.dataResult.get());
        }
        this.handler.holder.value = new Description(new Pair2(this.toX, this.toY));
        if (moved.value) {
            this.handler.panel.repaint();
        }
    }
}
