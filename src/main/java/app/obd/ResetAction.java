package app.obd;

import java.io.Serializable;

public final class ResetAction extends AbstractTask implements Serializable {

    public final GraphPanel2 source;

    public ResetAction(GraphPanel2 creator) {
        super();
        this.source = creator;
    }

    /**
     * Clears the selection (index -1, no value) on the first plot only. Nothing happens when there
     * are no plots.
     */
    @Override
    public final void resetSilently() {
        Option selected;
        if (!(selected = source.plots.findFirst()).isEmpty()) {
            ((PlotView) selected.get()).select(-1, NoneValue.INSTANCE);
            return;
        }
    }

    /**
     * Same effect as resetSilently, but returns UnitValue.
     */
    @Override
    public final Object reset() {
        Option selected;
        if (!(selected = source.plots.findFirst()).isEmpty()) {
            ((PlotView) selected.get()).select(-1, NoneValue.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
