package app.obd;

public final class RangeFactory {
    public static RangeFactory INSTANCE;

    static {
        new RangeFactory();
    }

    public RangeFactory() {
        INSTANCE = this;
    }

    /**
     * Negative bounds clamp to 0, and an empty or inverted range collapses to zero length at its
     * start; e.g. (5, 3) gives Size(5, 5), (-2, 4) gives Size(0, 4).
     */
    public static Size clampRange(int from, int until) {
        int start = Math.max(from, 0);
        int end = Math.max(until, 0);
        if (end <= start) {
            return new Size(start, start);
        }
        return new Size(start, end);
    }

    /**
     * The half-open range from until: exclusive(0, 3) holds 0, 1 and 2. It is built inclusive of
     * until - 1, so its last field is its last element, as the loops that end on last read it.
     */
    public static EncodeResult exclusive(int from, int until) {
        return new IntTriple(from, until - 1, 1);
    }
}
