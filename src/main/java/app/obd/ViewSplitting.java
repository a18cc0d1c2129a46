package app.obd;

/**
 * splitAt for views: the first n elements and the rest, as two views over the same elements.
 */
public abstract class ViewSplitting {
    public static Pair2 splitAt(ValueSource3 view, int n) {
        return new Pair2(SequenceOps.take(view, n), SequenceOps.drop(view, n));
    }
}
