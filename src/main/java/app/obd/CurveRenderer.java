/*
 * Paints one data series onto a chart in time slices. apply repaints the chart and axes, then
 * calls drawTimed repeatedly. The first call gets a 150 ms slice and runs while holding the chart
 * lock. Each later call gets 50 ms and resumes at the index the previous one returned, until an
 * empty option comes back. drawTimed calls drawPoints in batches, each under the lock, so in the
 * later slices the lock is released between batches.
 */
package app.obd;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.io.Serializable;

public final class CurveRenderer extends AbstractFunction implements Serializable {
    public final GraphPanelRenderer chart;
    public final ChartData series;
    public final LinearScale xAxis;
    public final LinearScale yAxis;
    public final ByteList xRange;
    public final ByteList yRange;
    public final Notifier done;

    @Override
    public final Object apply(Object obj) {
        FontHintsBase fontHintsBase = (FontHintsBase) obj;
        ChartData chartData = this.series;
        double[] dArr = chartData.xValues;
        double[] dArr2 = chartData.yValues;
        int length = dArr.length;
        Option drawTimed;
        // The first slice runs inside this block, so the paint, the colour change and up to 150 ms
        // of point drawing happen without releasing the lock. The nested locking in drawTimed
        // works because Java monitors are reentrant.
        synchronized (this.chart.lock) {
            this.chart.paint(this.series, this.xAxis, this.yAxis, this.xRange, this.yRange);
            this.chart.graphics.setColor(PaintTheme.instance.highlight);
            drawTimed = drawTimed(0, 150, dArr, dArr2, length, fontHintsBase);
        }
        // Each later slice starts from the index carried in the returned option; NumberUtils.toInt
        // unboxes it.
        while (!drawTimed.isEmpty()) {
            drawTimed = drawTimed(NumberUtils.toInt(drawTimed.get()), 50, dArr, dArr2, length, fontHintsBase);
        }
        // Listeners are told once more after the last point, because drawTimed only notifies them
        // when a slice runs out of time.
        this.done.notifyChanged();
        return Unit.INSTANCE;
    }

    public CurveRenderer(GraphPanelRenderer chartCanvas, ChartData chartData, LinearScale axis, LinearScale axis2, ByteList byteList, ByteList byteList2, Notifier notifier) {
        if (chartCanvas != null) {
            this.chart = chartCanvas;
            this.series = chartData;
            this.xAxis = axis;
            this.yAxis = axis2;
            this.xRange = byteList;
            this.yRange = byteList2;
            this.done = notifier;
            return;
        }
        // A null canvas is rejected here: throw null raises a NullPointerException before any
        // field is set.
        throw null;
    }

    // Draws at most 100 visible points per call, advancing the shared index.
    public final void drawPoints(double[] dArr, double[] dArr2, int i, IntBox intBox, boolean z, Line2D.Double doubleR) {
        double d;
        int i2 = 100;
        int i3 = 0;
        while (intBox.value < i) {
            double d2 = dArr[intBox.value];
            double d3 = dArr2[intBox.value];
            // Points whose x lies outside the x axis bounds are skipped and do not count toward
            // the batch of 100. When the flag is false, points outside the y bounds are skipped
            // too.
            if (this.xAxis.min <= d2 && d2 <= this.xAxis.max) {
                if (z || (this.yAxis.min <= d3 && d3 <= this.yAxis.max)) {
                    double x = this.xAxis.project(this.chart.xScale, d2);
                    double y = this.yAxis.project(this.chart.yScale, d3);
                    // With the flag set, a segment joins this point to the previous sample only
                    // when x grew by more than 0 and less than 5000. For example, x going from
                    // 1000 to 3000 draws a line, but a gap of 6000 or a step back does not.
                    if (z && intBox.value > 0 && (d = d2 - dArr[intBox.value - 1]) > 0.0 && d < 5000) {
                        doubleR.setLine(this.xAxis.project(this.chart.xScale, dArr[intBox.value - 1]), this.yAxis.project(this.chart.yScale, dArr2[intBox.value - 1]), x, y);
                        this.chart.graphics.draw(doubleR);
                    }
                    // Each point is a 5 by 5 dot centred on the projected position, hence the 2.5
                    // offsets.
                    this.chart.graphics.fill(new Ellipse2D.Double(x - 2.5d, y - 2.5d, 5.0d, 5.0d));
                    i3++;
                    if (i3 >= i2) {
                        return;
                    }
                }
            }
            intBox.value++;
        }
    }

    // Draws until all points are done or the time budget (ms) is spent; returns the index to resume from.
    public final Option drawTimed(int i, long j, double[] dArr, double[] dArr2, int i2, FontHintsBase fontHintsBase) {
        long nanoTime = System.nanoTime();
        IntBox intBox = new IntBox(i);
        // The millisecond budget is turned into nanoseconds for comparison with System.nanoTime;
        // for example, 150 becomes 150,000,000.
        long budget = j * 1000000L;
        boolean visible = this.series.visible;
        // A line object is only needed when segments are drawn, and drawPoints only touches it in
        // that case, so it stays null otherwise.
        Line2D.Double doubleR = null;
        if (visible) {
            doubleR = new Line2D.Double();
        }
        while (intBox.value < i2) {
            synchronized (this.chart.lock) {
                drawPoints(dArr, dArr2, i2, intBox, visible, doubleR);
            }
            // Time is checked only between batches, so a slice can run over its budget by one
            // batch of up to 100 points. On overrun the callback runs and listeners are notified
            // before the resume index is handed back.
            if (System.nanoTime() - nanoTime > budget) {
                fontHintsBase.run();
                this.done.notifyChanged();
                return new Description(intBox.value);
            }
        }
        // Reaching the end returns the empty option that stops the loop in apply.
        return NoneValue.instance;
    }
}
