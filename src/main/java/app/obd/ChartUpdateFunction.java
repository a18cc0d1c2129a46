/*
 * Callback that takes another graph panel, rebuilds that panel's current chart snapshot with this
 * callback's x bounds and republishes it. It returns early, changing nothing, when the panel is
 * its own or when the panel's selector has no data result or no viewport result. The rebuilt
 * snapshot replaces the selector's data result before publish runs, and pending work is consumed
 * last.
 */
package app.obd;

import java.io.Serializable;

public final class ChartUpdateFunction extends AbstractFunction implements Serializable {
    public final GraphPanel graphPanel;
    public final LinearScale bounds;

    public ChartUpdateFunction(GraphPanel graphPanel, LinearScale bounds) {
        super();
        this.graphPanel = graphPanel;
        this.bounds = bounds;
    }

    @Override
    public final Object apply(final Object value) {
        GraphPanel other = (GraphPanel) value;
        if (other != null && other == this.graphPanel) {
            return Unit.INSTANCE;
        }

        ChartSelector selector = other.graphState;
        LinearScale autoBounds = this.bounds;
        Option dataResult = selector.dataResult;
        if (dataResult.isEmpty()) {
            return Unit.INSTANCE;
        }

        ChartSnapshot request = (ChartSnapshot) dataResult.get();
        Option viewportResult = selector.viewportResult;
        if (viewportResult.isEmpty()) {
            return Unit.INSTANCE;
        }

        GraphPanelRenderer viewPort = (GraphPanelRenderer) viewportResult.get();
        ChartData data = request.data;
        LinearScale requestBounds = request.yRange;
        int size = request.index;
        // The x values are projected against the stored bounds, while the y values keep the
        // snapshot's own y range; data and index carry over unchanged.
        ByteList xValues = data.xScale.project(autoBounds);
        ByteList yValues = data.yScale.project(requestBounds);
        ChartSnapshot updated = new ChartSnapshot(data, autoBounds, requestBounds, xValues, yValues, size);
        selector.dataResult = new Description(updated);
        selector.publish(viewPort, updated);
        selector.consumePending();
        return Unit.INSTANCE;
    }
}
