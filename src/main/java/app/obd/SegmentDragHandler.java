package app.obd;

/**
 * Moves a chart by a drag: the values under the drag's start and end pixels differ by the distance
 * both axis ranges shift, so the point under the start ends under the end. The x range listener,
 * if one is set, receives the new x range.
 */
public final class SegmentDragHandler {
    public final ConfigurableFunction drag;
    public final ChartSnapshot selection;

    public SegmentDragHandler(ConfigurableFunction drag, ChartSnapshot selection) {
        this.drag = drag;
        this.selection = selection;
    }

    public final void applyDrag(GraphPanelRenderer viewport) {
        LinearScale xRange = this.selection.xRange;
        LinearScale yRange = this.selection.yRange;
        double dx = xRange.scaleFromRaw(viewport.xScale, this.drag.minValue) - xRange.scaleFromRaw(viewport.xScale, this.drag.stepValue);
        double dy = yRange.scaleFromRaw(viewport.yScale, this.drag.maxValue) - yRange.scaleFromRaw(viewport.yScale, this.drag.repeatCount);
        if (dx == 0.0 && dy == 0.0) {
            return;
        }
        LinearScale xNew = new LinearScale(xRange.min + dx, xRange.max + dx);
        LinearScale yNew = new LinearScale(yRange.min + dy, yRange.max + dy);
        ChartData chart = this.selection.chart;
        ChartSnapshot moved = new ChartSnapshot(chart, xNew, yNew, chart.xScale.convert(xNew), chart.yScale.convert(yNew), this.selection.index);
        ChartSelector state = this.drag.source;
        Option rangeListener = state.yLabelResult;
        if (!rangeListener.isEmpty()) {
            ((Function) rangeListener.get()).apply(xNew);
        }
        state.dataResult = new Description(moved);
        state.publish(viewport, moved);
        state.consumePending();
        this.drag.handler.value = true;
    }
}
