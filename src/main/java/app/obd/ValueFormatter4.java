/*
 * Subclasses supply the ticks (toNode); the shared format rounds a millisecond count, renders it as a
 * duration and localizes the text.
 */
package app.obd;

public abstract class ValueFormatter4 extends ChartScale {
    public abstract ByteList toNode(LinearScale source);

    public String format(double ms) {
        Unit2.INSTANCE.getClass();
        // Math.round sends halves upward, so 1499.5 becomes 1500.
        long rounded = Math.round(ms);
        return Labels2.instance.localize(DurationFormatter.instance.formatMillis(rounded));
    }
}
