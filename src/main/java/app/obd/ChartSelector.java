/*
 * Tracks a chart's data snapshot, its current viewport and a pending cursor update.
 * refreshViewport builds a new viewport when none exists or the component size has changed, hands
 * a fresh CurveRenderer to the RenderQueue, and then always discards any pending cursor update.
 * updateSelection maps the mouse to the nearest visible data point, or else back to data
 * coordinates, and stores a CursorInfo in pendingUpdate. Nothing happens until dataResult holds a
 * ChartSnapshot.
 */
package app.obd;

import java.awt.Dimension;
import java.awt.Font;

public final class ChartSelector {

    public final FontHintsBase sizeSource;
    public final Font font;
    public final RenderQueue holder;
    public final Notifier formatter;

    /**
     * All four start as NoneValue, and this class itself assigns only viewportResult and
     * pendingUpdate.
     */
    public Option dataResult = NoneValue.instance;
    public Option viewportResult = NoneValue.instance;
    public Option pendingUpdate = NoneValue.instance;
    public Option yLabelResult = NoneValue.instance;

    /**
     * Finds the data point closest to the mouse position within a few pixels;
     * falls back to the projected mouse position when none is close enough.
     */
    public static PointMatch nearestPoint(ChartData data, LinearScale xr, LinearScale yr,
                                       GraphPanelRenderer vp, int mx, int my, boolean ignoreY) {
        ScaledRange sx = vp.xScale;
        ScaledRange sy = vp.yScale;

        double best_x = 0.0;
        double best_y = 0.0;
        double bestDist = Double.MAX_VALUE;
        int pixelTolerance = 5;

        for (int idx = 0, len = data.xValues.length; idx < len; ++idx) {
            double dataX = data.xValues[idx];
            double dataY = data.yValues[idx];

            // Points outside the current axis ranges are skipped, so off-screen data can never be
            // picked.
            if (!(xr.min <= dataX && dataX <= xr.max)) continue;
            if (!(yr.min <= dataY && dataY <= yr.max)) continue;

            double scrX = xr.project(sx, dataX);
            double scrY = yr.project(sy, dataY);

            double deltaX = Math.abs(scrX - mx);

            double deltaY = ignoreY ? 0.0 : Math.abs(scrY - my);

            // Both screen offsets must be under 5 pixels, and with ignoreY the vertical offset
            // counts as 0, so only horizontal nearness matters.
            if (!(deltaX < pixelTolerance && deltaY < pixelTolerance)) continue;

            // The squared distance is enough for ranking; offsets of 3 and 4 give 25. Ties keep
            // the earlier point because only a strictly smaller distance wins.
            double dist = (deltaY * deltaY) + (deltaX * deltaX);
            if (dist < bestDist) {
                bestDist = dist;
                best_x = dataX;
                best_y = dataY;
            }
        }

        // bestDist stays at MAX_VALUE only when no point passed the filters. In that case the
        // mouse pixel is converted back to data coordinates and matched is false.
        if(bestDist != Double.MAX_VALUE) {
            return new PointMatch(best_x, best_y, true);
        } else {
            double fallbackX = xr.scaleFromRaw(sx, mx);
            double fallbackY = yr.scaleFromRaw(sy, my);
            return new PointMatch(fallbackX, fallbackY, false);
        }
    }

    public final GraphPanelRenderer computeViewport() {
        Dimension size = (Dimension) sizeSource.call();
        double w = size.getWidth();
        double h = size.getHeight();
        return PaintTheme.instance.createTextMetrics(font, w, h);
    }

    // Hands a new renderer to the waiting render thread.
    public final void publish(GraphPanelRenderer viewport, ChartSnapshot data) {
        RenderQueue queue = holder;
        CurveRenderer renderer = new CurveRenderer(
                viewport, data.chart, data.xRange, data.yRange, data.primaryItems, data.secondaryItems, formatter);
        // Replacing pending drops any renderer that has not been taken yet, and notify wakes one
        // thread waiting on the lock.
        synchronized (queue.lock) {
            queue.pending = new Description(renderer);
            queue.lock.notify();
        }
    }

    public final void refreshViewport() {
        // Rebuilds only when no viewport exists or its size no longer matches sizeSource, and only
        // when data is present.
        if ((!(viewportResult instanceof Description)
                || !((GraphPanelRenderer) ((Description) viewportResult).value).sizeMatches((Dimension) sizeSource.call()))
                && !dataResult.isEmpty()) {
            ChartSnapshot data = (ChartSnapshot) dataResult.get();
            GraphPanelRenderer viewport = computeViewport();
            publish(viewport, data);
            viewportResult = new Description(viewport);
        }
        // Runs on every call, so any cursor update waiting at refresh time is discarded.
        consumePending();
    }

    public final boolean updateSelection(int mouseX, int mouseY, boolean cursorOnly, boolean clicked) {
        if (!dataResult.isEmpty()) {
            ChartSnapshot data = (ChartSnapshot) dataResult.get();
            if (!viewportResult.isEmpty()) {
                GraphPanelRenderer viewport = (GraphPanelRenderer) viewportResult.get();
                ChartData chart = data.chart;
                LinearScale xr = data.xRange;
                LinearScale yr = data.yRange;

                PointMatch point;
                if (cursorOnly) {
                    point = nearestPoint(chart, xr, yr, viewport, mouseX, mouseY, true);
                } else {
                    point = nearestPoint(chart, xr, yr, viewport, mouseX, mouseY, false);
                    // In full mode, a miss falls back to horizontal-only matching when the chart
                    // is visible.
                    if (!point.matched && chart.visible) {
                        point = nearestPoint(chart, xr, yr, viewport, mouseX, mouseY, true);
                    }
                }

                boolean highlighted = point.matched;
                // A click that hits no point returns false and leaves pendingUpdate unchanged. A
                // hover always yields an update, either at the matched point or at the raw mouse
                // position.
                if (!(clicked && !highlighted)) {
                    double pointX = point.x;
                    double pointY = point.y;
                    // Re-projecting snaps the cursor onto the matched point's exact screen
                    // position.
                    double screenX = xr.project(viewport.xScale, pointX);
                    double screenY = yr.project(viewport.yScale, pointY);

                    String xLabel = chart.xScale.format(pointX);
                    String yLabel = chart.yScale.format(pointY);

                    pendingUpdate = new Description(
                            new CursorInfo(screenX, screenY, xLabel, yLabel, highlighted));
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean consumePending() {
        // Reports whether an update was waiting, and clears it.
        if (!pendingUpdate.isEmpty()) {
            pendingUpdate = NoneValue.instance;
            return true;
        }
        return false;
    }


    public ChartSelector(RenderQueue holder, Font font,
                         FontHintsBase sizeSource,  Notifier formatter) {
        this.holder = holder;
        this.font = font;
        this.sizeSource = sizeSource;
        this.formatter = formatter;
    }

}
