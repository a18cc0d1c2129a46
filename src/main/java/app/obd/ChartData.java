/*
 * Bundle of one chart's data: the x and y sample arrays, their LinearScale axes, the axis labels,
 * the ChartScale settings and whether the chart is shown. All fields are final, but the arrays are
 * stored by reference, so later changes the caller makes to them show through.
 */
package app.obd;

public final class ChartData {

    public ChartData(
            double[] xValues,
            double[] yValues,
            LinearScale xAxis,
            LinearScale yAxis,
            String xLabel,
            String yLabel,
            ChartScale xScale,
            ChartScale yScale,
            boolean visibility
    ) {
        super();
        this.xValues = xValues;
        this.yValues = yValues;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.xLabel = xLabel;
        this.yLabel = yLabel;
        this.xScale = xScale;
        this.yScale = yScale;
        this.visible = visibility;
    }

    public final double[] xValues;
    public final double[] yValues;
    public final LinearScale xAxis;
    public final LinearScale yAxis;
    public final String xLabel;
    public final String yLabel;
    public final ChartScale xScale;
    public final ChartScale yScale;
    public final boolean visible;
}
