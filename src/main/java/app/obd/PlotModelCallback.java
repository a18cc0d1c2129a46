package app.obd;

import java.io.Serializable;

/**
 * The x range listener of one history graph: a zoom or fit there gives every other graph the same
 * time range.
 */
public final class PlotModelCallback extends AbstractFunction implements Serializable {
    public final GraphPanel2 graphs;
    public final GraphPanel panel;

    public PlotModelCallback(GraphPanel2 graphs, GraphPanel panel) {
        this.graphs = graphs;
        this.panel = panel;
    }

    @Override
    public final Object apply(Object xRange) {
        ChartUpdateFunction update = new ChartUpdateFunction(this.panel, (LinearScale) xRange);
        for (int i = 0; i < this.graphs.plots.size; i++) {
            update.apply(this.graphs.plots.elements[i]);
        }
        return Unit.INSTANCE;
    }
}
