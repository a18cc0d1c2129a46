/*
 * Less-than test over Samples: the earlier timestamp comes first, and equal timestamps are ordered
 * by index; for example, timestamp 5 with index 2 against timestamp 5 with index 3 gives true.
 */
package app.obd;

public abstract class TimestampComparator2 {
    @Override public final String toString() {
        return "<function2>";
    }

    public Object compare(final Object t1, final Object t2) {
        final Sample t1p = (Sample) t1;
        final Sample t2p = (Sample) t2;

        return t1p.timestamp < t2p.timestamp
                || t1p.timestamp == t2p.timestamp && t1p.index < t2p.index;
    }
}
