/*
 * Applies a zoom request to a chart view. The request's index is a signed number of steps, and the
 * axis ranges are scaled by 1.1 to that power. Scaling is centred on the cursor point when the
 * request carries one; otherwise the ranges stay anchored at their minimums. A zero step, or a
 * step that would take the cumulative zoom level outside -60..20, changes nothing. On success the
 * new ChartSnapshot is stored on the request's source, passed to the listener and published, and
 * the request's sink is set to true.
 */
package app.obd;

import java.io.Serializable;

public final class ZoomFunction extends AbstractFunction implements Serializable {
    public final SubscriptionAction request;
    public final ChartSnapshot view;

    public void apply(GraphPanelRenderer size) {
        int steps = this.request.index;
        // Zero steps return at once, so nothing is republished and the sink flag stays unchanged.
        if (steps != 0) {
            int zoomLevel = this.view.index + steps;
            // The level accumulates across zooms through the snapshot index: at level 19, steps +2
            // gives 21 and is ignored, while steps -1 gives 18 and is applied.
            if ((-60 <= zoomLevel) && (zoomLevel <= 20)) {
                // A positive step widens the ranges and a negative step narrows them: steps 2
                // gives 1.21, and steps -1 gives about 0.909.
                double factor = Math.pow((double)1.1, (double)steps);
                LinearScale xRange = this.view.xRange;
                LinearScale yRange = this.view.yRange;
                Option cursor = this.request.flow;
                Pair2 pair;
                if (cursor instanceof Description) {
                    Pair2 point = (Pair2)((Description)cursor).value;
                    if (point != null) {
                        // Zoom around the cursor position
                        double xNew = xRange.scaleFromRaw(size.xScale, point.firstAsInt());
                        double leftX = xNew - xRange.min;
                        double rightX = xRange.max - xNew;
                        // Both distances to the edges are scaled, so the cursor value stays fixed:
                        // for a range of 0..100, a cursor at 40 and factor 1.21, the new range is
                        // -8.4..112.6.
                        LinearScale xNewRange = new LinearScale(xNew - leftX * factor, rightX * factor + xNew);
                        
                        double yNew = yRange.scaleFromRaw(size.yScale, point.secondAsInt());
                        double lowerY = yNew - yRange.min;
                        double upperY = yRange.max - yNew;
                        LinearScale yNewRange = new LinearScale(yNew - lowerY * factor, upperY * factor + yNew);
                        pair = new Pair2(xNewRange, yNewRange);
                    }
                    else {
                        double xNewRange_min = xRange.min;
                        // With no cursor point the minimum stays and only the span scales: 0..100
                        // with factor 1.21 becomes 0..121.
                        LinearScale xNewRange = new LinearScale((double)xNewRange_min, (xRange.max - xNewRange_min) * factor + xNewRange_min);
                        
                        double yNewRange_min = yRange.min;
                        LinearScale yNewRange = new LinearScale((double)yNewRange_min, (double)((yRange.max - yNewRange_min) * factor + yNewRange_min));
                        
                        pair = new Pair2(xNewRange, yNewRange);
                    }
                } else {
                    // A cursor that is not a Description is handled the same way as a missing
                    // point, anchored at the minimums.
                    double xNewRange_min = xRange.min;
                    LinearScale xNewRange = new LinearScale((double)xNewRange_min, (xRange.max - xNewRange_min) * factor + xNewRange_min);
                    
                    double yNewRange_min = yRange.min;
                    LinearScale yNewRange = new LinearScale((double)yNewRange_min, (double)((yRange.max - yNewRange_min) * factor + yNewRange_min));
                    
                    pair = new Pair2(xNewRange, yNewRange);
                }
                LinearScale xResult = (LinearScale)pair.first();
                LinearScale yNewResult = (LinearScale)pair.second();
                
                ChartData plot = this.view.chart;
                // A time series (a history graph) keeps its old y range; only x is updated.
                LinearScale yResult = yRange;
                // When plot.visible is true, the y range computed above is discarded and the old y
                // range is carried into the new snapshot.
                if (!plot.visible) {
                    yResult = yNewResult;
                }
                // The new snapshot recomputes both screen conversions from the chosen ranges and
                // stores zoomLevel as its index, so the next request checks its bounds against the
                // updated level.
                ChartSnapshot newView = new ChartSnapshot(plot, xResult, yResult, plot.xScale.convert(xResult), plot.yScale.convert(yResult), zoomLevel);
                
                ChartSelector chart = this.request.source;
                // The new view is stored on the source before the listener, publish and
                // notifyChanged run.
                chart.dataResult = new Description(newView);
                Option rangeListener = chart.yLabelResult;
                // The range listener is optional and receives only the new x range, never the y
                // range.
                if (!rangeListener.isEmpty()) {
                    ((Function)rangeListener.get()).apply(xResult);
                }
                this.request.source.publish(size, newView);
                this.request.source.formatter.notifyChanged();
                // The sink flag is set only on this success path; every rejected request leaves it
                // untouched.
                this.request.sink.value = true;
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object obj) {
        // Generic Function entry point: the argument must be a GraphPanelRenderer, and the result
        // is always Unit.
        apply((GraphPanelRenderer)obj);
        return Unit.INSTANCE;
    }

    public ZoomFunction(SubscriptionAction zoomRequest, ChartSnapshot plotView) {
        this.request = zoomRequest;
        this.view = plotView;
    }
}
