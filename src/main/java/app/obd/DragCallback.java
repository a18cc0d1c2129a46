package app.obd;

import java.awt.event.MouseEvent;

/**
 * A drag over a chart panel, built from a drag event: invoke takes the pressed point, moves the
 * chart from it to the mouse (ConfigurableFunction) and makes the mouse point the new pressed
 * point, so the chart follows the mouse while the button is held.
 */
public final class DragCallback {
    public final PanelMouseMotionHandler handler;
    public final MouseEvent event;

    public DragCallback(PanelMouseMotionHandler handler, MouseEvent event) {
        this.handler = handler;
        this.event = event;
    }

    public final void invoke(Object pressed) {
        Pair2 from = (Pair2) pressed;
        ChartSelector source = this.handler.hitTester;
        BooleanHolder moved = new BooleanHolder(false);
        ConfigurableFunction drag = new ConfigurableFunction(source, from.firstAsInt(), from.secondAsInt(),
                this.event.getX(), this.event.getY(), false, moved);
        if (!source.dataResult.isEmpty()) {
            drag.apply(source.dataResult.get());
        }
        this.handler.holder.value = new Description(new Pair2(this.event.getX(), this.event.getY()));
        if (moved.value) {
            this.handler.panel.repaint();
        }
    }
}
