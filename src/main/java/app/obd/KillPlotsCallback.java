package app.obd;

import java.io.Serializable;

/**
 * Fit: shows the first graph's whole data again; the other graphs follow its time range.
 */
public final class KillPlotsCallback extends BaseSupplier implements Serializable {
    public final GraphPanel2 graphs;

    public KillPlotsCallback(GraphPanel2 graphs) {
        this.graphs = graphs;
    }

    @Override
    public final void run() {
        Option first = this.graphs.plots.headOption();
        if (!first.isEmpty()) {
            ((GraphPanel) first.get()).undo();
        }
    }
}
