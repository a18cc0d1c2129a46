/*
 * A list made of one head element placed in front of another ValueSource3. Index 0 gives the head
 * and every later index is shifted down by one into the tail, so the length is one more than the
 * tail's length. Iteration chains a single-value iterator for the head with an IteratorSupplier
 * that supplies the rest.
 */
package app.obd;

public final class PrefixedList extends AbstractList implements SnapshotProvider {
    public final Object head;
    public final ValueSource3 snapshot;

    @Override
    public final ImmutableHashMap iterator() {
        StoreHolder storeHolder = StoreHolder.INSTANCE;
        Object first = this.head;
        storeHolder.getClass();
        SingleValueIterator firstIterator = new SingleValueIterator(first);
        IteratorSupplier rest = new IteratorSupplier(this);
        return new LazyChainIterator(firstIterator, rest);
    }

    @Override
    public final int length() {
        return this.snapshot.length() + 1;
    }

    @Override
    public final java.lang.Object get(int i) {
        // Example: get(3) returns snapshot.get(2). Bounds checks for other indices are left to the
        // snapshot.
        return i == 0 ? this.head : this.snapshot.get(i - 1);
    }

    @Override
    public final String getName() {
        return "A";
    }

    @Override
    public final ValueSource3 snapshot() {
        return this.snapshot;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // The argument is converted with NumberUtils.toInt and then used as an index, so the list
        // can be used as a function.
        return get(NumberUtils.toInt(obj));
    }

    /**
     * The tail is passed to the superclass and also kept in snapshot, which length, get and
     * snapshot() read.
     */
    public PrefixedList(ValueSource3 valueSource3, Object obj) {
        super(valueSource3);
        this.snapshot = valueSource3;
        this.head = obj;
    }
}
