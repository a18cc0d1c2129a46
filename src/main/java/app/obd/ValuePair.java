package app.obd;

/**
 * A pair under the name some callers give it; the same as Pair2.
 */
public final class ValuePair extends Pair2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
