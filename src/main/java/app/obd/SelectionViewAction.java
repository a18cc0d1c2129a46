package app.obd;

import java.io.Serializable;

/**
 * Runs a zoom on the panel's current selection with the viewport it is applied to.
 */
public final class SelectionViewAction extends AbstractFunction implements Serializable {
    public final AddPointAction action;
    public final ChartSnapshot selection;

    public SelectionViewAction(AddPointAction action, ChartSnapshot selection) {
        this.action = action;
        this.selection = selection;
    }

    @Override
    public final Object apply(Object viewport) {
        this.action.apply(this.selection, (GraphPanelRenderer) viewport);
        return Unit.INSTANCE;
    }
}
