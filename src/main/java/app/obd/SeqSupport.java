package app.obd;

/**
 * Sequence operations of the object-array list that go through Equality's index walks.
 */
public final class SeqSupport {
    private SeqSupport() {
    }

    /** Folds the elements from the left, starting at initial (ByteArrayHolder.zipWithContext's fold). */
    public static Object groupWith(ArrayKey seq, Object initial, TimestampComparator2 op) {
        return Equality.foldLeft(seq, initial, op);
    }
}
