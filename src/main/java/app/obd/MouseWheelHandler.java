/*
 * Turns a wheel event on the graph into a zoom step. It packs the wheel rotation, the cursor
 * position and a repaint flag into a SubscriptionAction, and applies a ZoomFunction to the
 * renderer only when the selector holds both chart data and a viewport. The panel is repainted
 * only if the flag ends up set.
 */
package app.obd;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/* ============================================================================
   File: pc/MouseWheelHandler.java
   Назначение: Обработчик колеса мыши в графике.
   ============================================================================ */
public final class MouseWheelHandler implements MouseWheelListener {

    public final GraphPanel                           panel;
    public final ChartSelector   state;

    public MouseWheelHandler(GraphPanel panel, ChartSelector state) {
        this.panel = panel;
        this.state = state;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        final ChartSelector stateWrapper = this.state;
        // In AWT this is a count of notches: negative when the wheel turns away from the user and
        // positive when it turns toward the user.
        int rotationSteps = e.getWheelRotation();
        // координаты курсора в экранных пикселях
        Integer curX = e.getX();
        Integer curY = e.getY();
        Description spot = new Description(new Pair2(curX, curY));

        // флаг “нужен репейнт”
        BooleanHolder repaintFlag = new BooleanHolder(false);

        Option data = stateWrapper.dataResult;
        SubscriptionAction context = new SubscriptionAction(stateWrapper, rotationSteps, spot, repaintFlag);

        // Применяем только если данные и вид доступны
        if (!data.isEmpty()) {
            ChartSnapshot chartData = (ChartSnapshot) data.get();
            Option view = stateWrapper.viewportResult;
            ZoomFunction action = new ZoomFunction(context, chartData);
            // With no data or no viewport, nothing is applied, the flag stays false and there is
            // no repaint.
            if (!view.isEmpty()) {
                action.apply((GraphPanelRenderer) view.get());
            }
        }

        // если применили изменение, перерисовываем
        if (repaintFlag.value) {
            panel.repaint();
        }
    }
}
