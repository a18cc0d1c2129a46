package app.obd;

/**
 * Appending a collection to a growable buffer (++=).
 */
public final class Concat {
    private Concat() {
    }

    /** Every element of elements, in order, appended to buffer; gives the buffer. */
    public static ValueBuilder appendAll(ValueBuilder buffer, CollectionView elements) {
        return ElementDrainer.drainInto(buffer, elements);
    }
}
