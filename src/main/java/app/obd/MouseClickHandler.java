/*
 * Function applied to a Pair2 for one mouse event. It clears the owner's press state, runs a
 * segment drag built from the pair's two ints and the event's x and y, repaints the canvas only if
 * the holder ends up true, and resets the cursor.
 */
package app.obd;

import java.awt.event.MouseEvent;
import java.io.Serializable;

public final class MouseClickHandler extends AbstractFunction implements Serializable {
    public final MouseSelectionHandler owner;
    public final MouseEvent event;

    public MouseClickHandler(MouseSelectionHandler obj, MouseEvent mouseEvent) {
        this.owner = obj;
        this.event = mouseEvent;
    }

    @Override
    public final Object apply(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        if (pair2 != null) {
            this.owner.pressState.value = NoneValue.instance;
            int x = this.event.getX();
            int y = this.event.getY();
            ChartSelector enabledCheck = this.owner.enabledCheck;
            int firstAsInt = pair2.firstAsInt();
            int secondAsInt = pair2.secondAsInt();
            BooleanHolder booleanHolder = new BooleanHolder(false);
            Option option = enabledCheck.dataResult;
            ConfigurableFunction callback = new ConfigurableFunction(enabledCheck, firstAsInt, secondAsInt, x, y, true, booleanHolder);
            // The drag is applied only when both dataResult and viewportResult hold values.
            if (!option.isEmpty()) {
                ChartSnapshot params = (ChartSnapshot) option.get();
                Option option2 = enabledCheck.viewportResult;
                SegmentDragHandler fn = new SegmentDragHandler(callback, params);
                if (!option2.isEmpty()) {
                    fn.applyDrag((GraphPanelRenderer) option2.get());
                }
            }
            if (booleanHolder.value) {
                this.owner.canvas.repaint();
            }
            // A null cursor makes the canvas use its parent's cursor.
            this.owner.canvas.setCursor(null);
            return Unit.INSTANCE;
        }
        // A null pair throws LookupException.
        throw new LookupException(pair2);
    }
}
