package app.obd;

import java.io.Serializable;

/**
 * A pixel range of a chart axis: low is its first pixel and high its length; an inclusive range
 * counts down from its high end (the y axis, whose values grow upward).
 */
public final class ScaledRange implements Serializable {
    public final double low;
    public final double high;
    public final boolean inclusive;

    public ScaledRange(double low, double high, boolean inclusive) {
        this.low = low;
        this.high = high;
        this.inclusive = inclusive;
    }
}
