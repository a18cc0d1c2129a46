package app.obd;

/**
 * The chart point nearest the mouse (matched), or the value under the mouse when none is near.
 */
public final class PointMatch {
    public final double x;
    public final double y;
    public final boolean matched;

    public PointMatch(double x, double y, boolean matched) {
        this.x = x;
        this.y = y;
        this.matched = matched;
    }
}
