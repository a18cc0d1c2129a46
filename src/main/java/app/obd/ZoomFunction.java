package app.obd;

import java.io.Serializable;

public final class ZoomFunction extends AbstractFunction implements Serializable {
    public final ZoomRequest request;
    public final PlotView view;

    /**
     * Zooms by the requested number of steps. Each step scales the visible span by 1.1, so
     * positive steps widen the ranges and negative steps narrow them.
     */
    public void apply(PlotSize size) {
        int steps = this.request.steps;
        // A request of zero steps changes nothing.
        if (steps != 0) {
            int zoomLevel = this.view.zoomLevel + steps;
            // If the new zoom level would fall outside -60..20, the whole request is ignored
            // rather than clamped.
            if ((-60 <= zoomLevel) && (zoomLevel <= 20)) {
                // Example: steps = -2 gives a factor of 1.1^-2 ≈ 0.826, so a 0..100 range anchored
                // at 0 becomes 0..82.6.
                double factor = Math.pow((double)1.1, (double)steps);
                AxisRange xRange = this.view.xRange;
                AxisRange yRange = this.view.yRange;
                Option cursor = this.request.cursor;
                Pair2 pair;
                if (cursor instanceof Description) {
                    Pair2 point = (Pair2)((Description)cursor).value;
                    if (point != null) {
                        // Zoom around the cursor position
                        double xNew = xRange.valueAt(size.width, point.firstAsInt());
                        // Both edge distances from the value under the cursor are scaled by the
                        // same factor, so that point stays at the same screen position.
                        double leftX = xNew - xRange.min;
                        double rightX = xRange.max - xNew;
                        AxisRange xNewRange = new AxisRange(xNew - leftX * factor, rightX * factor + xNew);
                        
                        double yNew = yRange.valueAt(size.height, point.secondAsInt());
                        double lowerY = yNew - yRange.min;
                        double upperY = yRange.max - yNew;
                        AxisRange yNewRange = new AxisRange(yNew - lowerY * factor, upperY * factor + yNew);
                        pair = new Pair2(xNewRange, yNewRange);
                    }
                    else {
                        // With no cursor point, the minimum stays fixed and only the span is
                        // scaled.
                        double xNewRange_min = xRange.min;
                        AxisRange xNewRange = new AxisRange((double)xNewRange_min, (xRange.max - xNewRange_min) * factor + xNewRange_min);
                        
                        double yNewRange_min = yRange.min;
                        AxisRange yNewRange = new AxisRange((double)yNewRange_min, (double)((yRange.max - yNewRange_min) * factor + yNewRange_min));
                        
                        pair = new Pair2(xNewRange, yNewRange);
                    }
                } else {
                    double xNewRange_min = xRange.min;
                    AxisRange xNewRange = new AxisRange((double)xNewRange_min, (xRange.max - xNewRange_min) * factor + xNewRange_min);
                    
                    double yNewRange_min = yRange.min;
                    AxisRange yNewRange = new AxisRange((double)yNewRange_min, (double)((yRange.max - yNewRange_min) * factor + yNewRange_min));
                    
                    pair = new Pair2(xNewRange, yNewRange);
                }
                AxisRange xResult = (AxisRange)pair.first();
                AxisRange yNewResult = (AxisRange)pair.second();
                
                Plot plot = this.view.plot;
                // A plot with a fixed y axis keeps its old y range; only x is updated.
                AxisRange yResult = yRange;
                if (!plot.fixedY) {
                    yResult = yNewResult;
                }
                PlotView newView = new PlotView(plot, xResult, yResult, plot.xScale.ticks(xResult), plot.yScale.ticks(yResult), zoomLevel);
                
                ChartPanel chart = this.request.chart;
                chart.currentView = new Description(newView);
                // The range listener, if one is set, receives the new x range before the chart is
                // updated and repainted.
                Option rangeListener = chart.rangeListener;
                if (!rangeListener.isEmpty()) {
                    ((Function)rangeListener.get()).apply(xResult);
                }
                this.request.chart.update(size, newView);
                this.request.chart.repaint();
                this.request.state.changed = true;
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object obj) {
        apply((PlotSize)obj);
        return Unit.INSTANCE;
    }

    public ZoomFunction(ZoomRequest zoomRequest, PlotView plotView) {
        this.request = zoomRequest;
        this.view = plotView;
    }
}
