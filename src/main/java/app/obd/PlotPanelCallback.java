package app.obd;

import java.io.Serializable;

/**
 * Follows the mouse over one history graph: every other graph shows its cursor at the same x.
 */
public final class PlotPanelCallback extends AbstractFunction implements Serializable {
    public final GraphPanel2 graphs;
    public final GraphPanel panel;

    public PlotPanelCallback(GraphPanel2 graphs, GraphPanel panel) {
        this.graphs = graphs;
        this.panel = panel;
    }

    /** position: the mouse's x, or none when the mouse left the graph (the cursors go too). */
    @Override
    public final Object apply(Object position) {
        Option x = (Option) position;
        for (int i = 0; i < this.graphs.plots.size; i++) {
            GraphPanel other = (GraphPanel) this.graphs.plots.elements[i];
            if (other != this.panel && (x.isEmpty() ? other.graphState.consumePending()
                    : other.graphState.updateSelection(NumberUtils.toInt(x.get()), 0, true, false))) {
                other.repaint();
            }
        }
        return Unit.INSTANCE;
    }
}
