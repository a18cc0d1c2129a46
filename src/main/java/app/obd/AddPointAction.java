package app.obd;

/**
 * Zooms a chart panel by a number of steps: each step scales the visible span by 1.1, positive
 * steps widening and negative ones narrowing it, around the cursor point (a Pair2 of pixels) when
 * there is one, else keeping each minimum. A zoom level outside -60..20 is ignored. The x range
 * listener, if one is set, receives the new x range before the chart is redrawn.
 */
public final class AddPointAction {
    public final ChartSelector state;
    public final int steps;
    public final Option cursor;
    public final BooleanHolder changed;

    public AddPointAction(ChartSelector state, int steps, Option cursor, BooleanHolder changed) {
        this.state = state;
        this.steps = steps;
        this.cursor = cursor;
        this.changed = changed;
    }

    public final void apply(ChartSnapshot selection, GraphPanelRenderer viewport) {
        int zoomLevel = selection.index + this.steps;
        if (this.steps == 0 || zoomLevel < -60 || zoomLevel > 20) {
            return;
        }
        double factor = Math.pow(1.1, this.steps);
        LinearScale xRange = selection.xRange;
        LinearScale yRange = selection.yRange;
        LinearScale xNew;
        LinearScale yNew;
        if (!this.cursor.isEmpty() && this.cursor.get() != null) {
            Pair2 point = (Pair2) this.cursor.get();
            // Both edge distances from the value under the cursor scale alike, so that value
            // stays under the cursor.
            double x = xRange.project(viewport.xScale, point.firstAsInt());
            double y = yRange.project(viewport.yScale, point.secondAsInt());
            xNew = new LinearScale(x - (x - xRange.min) * factor, x + (xRange.max - x) * factor);
            yNew = new LinearScale(y - (y - yRange.min) * factor, y + (yRange.max - y) * factor);
        } else {
            xNew = new LinearScale(xRange.min, xRange.min + (xRange.max - xRange.min) * factor);
            yNew = new LinearScale(yRange.min, yRange.min + (yRange.max - yRange.min) * factor);
        }
        ChartData chart = selection.chart;
        ChartSnapshot zoomed = new ChartSnapshot(chart, xNew, yNew, chart.xScale.convert(xNew), chart.yScale.convert(yNew), zoomLevel);
        Option rangeListener = this.state.yLabelResult;
        if (!rangeListener.isEmpty()) {
            ((Function) rangeListener.get()).apply(xNew);
        }
        this.state.dataResult = new Description(zoomed);
        this.state.publish(viewport, zoomed);
        this.state.consumePending();
        this.changed.value = true;
    }
}
