package app.obd;

/**
 * What a chart panel shows: the chart's data, the axis ranges in view and the tick labels of each
 * axis (pairs of value and text); index is the zoom level.
 */
public final class ChartSnapshot {
    public final ChartData chart;
    // The chart under the name the panel reads it by.
    public final ChartData data;
    public final LinearScale xRange;
    public final LinearScale yRange;
    public final ByteList primaryItems;
    public final ByteList secondaryItems;
    public final int index;

    public ChartSnapshot(ChartData chart, LinearScale xRange, LinearScale yRange, ByteList primaryItems,
            ByteList secondaryItems, int index) {
        this.chart = chart;
        this.data = chart;
        this.xRange = xRange;
        this.yRange = yRange;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.index = index;
    }
}
