package app.obd;

public final class TimestampComparator implements SortOrder {
    public static TimestampComparator INSTANCE;

    static {
        new TimestampComparator();
    }

    public TimestampComparator() {
        INSTANCE = this;
    }
    @Override
    public ComparatorWithKey keyFor(Listener listener) {
        return new ComparatorWithKey(this, listener);
    }
    @Override
    public int compare(Object obj1, Object obj2) {
        // Explicit comparisons avoid the int overflow that returning a difference such as l1 - l2
        // could cause.
        // Both boxed ints (the parameter rows' ids) and longs (times) are ordered.
        long l1 = ((Number) obj1).longValue();
        long l2 = ((Number) obj2).longValue();
        if (l1 < l2) {
            return -1;
        }
        return l1 == l2 ? 0 : 1;
    }
}
