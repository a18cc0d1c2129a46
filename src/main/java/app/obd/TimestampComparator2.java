package app.obd;

public abstract class TimestampComparator2 {
    @Override public final String toString() {
        return "<function2>";
    }

    public Object compare(final Object t1, final Object t2) {
        final TimeRecord t1p = (TimeRecord) t1;
        final TimeRecord t2p = (TimeRecord) t2;

        // Strict less-than: earlier time first, sequence breaks ties, equal records give false.
        return t1p.time < t2p.time
                || t1p.time == t2p.time && t1p.sequence < t2p.sequence;
    }
}
