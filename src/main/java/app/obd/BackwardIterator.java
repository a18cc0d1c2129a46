package app.obd;

/**
 * The reverse iterator (ReverseIterator) under the name PrimitiveArray.reverseIterator returns.
 */
public final class BackwardIterator extends ReverseIterator {
    public BackwardIterator(ArrayKey source) {
        super(source);
    }
}
