/*
 * How a chart shows the values of one axis: a single value as text, and the axis' ticks, each a
 * Pair2 of the tick value and its label.
 */
package app.obd;

public abstract class ChartScale {
    public abstract String format(double value);

    public abstract ByteList toNode(LinearScale axis);

    /** The axis' ticks, under the name the graph panels use. */
    public final ByteList convert(LinearScale axis) {
        return toNode(axis);
    }

    /** The axis' ticks, under the name the chart update uses. */
    public final ByteList project(LinearScale axis) {
        return toNode(axis);
    }
}
