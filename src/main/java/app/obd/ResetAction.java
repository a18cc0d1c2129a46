/*
 * Action that adds a point at -1 with no value to the first plot of a graph panel, and does
 * nothing when there are no plots. run and call have the same effect, and call returns UnitValue.
 */
package app.obd;

import java.io.Serializable;

public final class ResetAction extends BaseSupplier implements Serializable {

    public final GraphPanel2 source;

    public ResetAction(GraphPanel2 creator) {
        super();
        this.source = creator;
    }

    @Override
    public final void run() {
        Option selected;
        if (!(selected = source.plots.headOption()).isEmpty()) {
            ((GraphPanel) selected.get()).addPoint(-1, NoneValue.INSTANCE);
            return;
        }
    }

    /**
     * Same effect as run, but returns UnitValue.
     */
    @Override
    public final Object call() {
        Option selected;
        if (!(selected = source.plots.headOption()).isEmpty()) {
            ((GraphPanel) selected.get()).addPoint(-1, NoneValue.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
