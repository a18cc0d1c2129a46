package app.obd;

import java.io.Serializable;

public final class ChartUpdateFunction extends AbstractFunction implements Serializable {
    public final GraphPanel graphPanel;
    public final Bounds bounds;

    public ChartUpdateFunction(GraphPanel graphPanel, Bounds bounds) {
        super();
        this.graphPanel = graphPanel;
        this.bounds = bounds;
    }

    /**
     * Copies this function's bounds into another panel's chart. The panel this function belongs to
     * is skipped.
     */
    @Override
    public final Object apply(final Object value) {
        GraphPanel other = (GraphPanel) value;
        if (other != null && other == this.graphPanel) {
            return Unit.INSTANCE;
        }

        HitTester selector = other.graphState;
        Bounds autoBounds = this.bounds;
        Option dataResult = selector.dataResult;
        // Nothing is updated until the other panel has both chart data and a viewport.
        if (dataResult.isEmpty()) {
            return Unit.INSTANCE;
        }

        ChartRequest request = (ChartRequest) dataResult.get();
        Option viewportResult = selector.viewportResult;
        if (viewportResult.isEmpty()) {
            return Unit.INSTANCE;
        }

        ViewPort viewPort = (ViewPort) viewportResult.get();
        Projections projections = Projections.instance;
        ChartData data = request.data;
        Bounds requestBounds = request.bounds;
        int size = request.index;
        projections.getClass();
        // The x scale is projected with the shared bounds, while y keeps the request's own bounds
        // and index.
        ByteList xValues = data.xScale.project(autoBounds);
        ByteList yValues = data.yScale.project(requestBounds);
        ChartRequest updated = new ChartRequest(data, autoBounds, requestBounds, xValues, yValues, size);
        // The new request is stored before publishing, so anything reading dataResult during
        // publish sees it.
        selector.dataResult = new Description(updated);
        selector.publish(viewPort, updated);
        selector.consumePending();
        return Unit.INSTANCE;
    }
}
