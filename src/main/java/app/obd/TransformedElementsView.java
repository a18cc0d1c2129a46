package app.obd;

/**
 * The elements of mapping's result for each source element, one result after another (the view's
 * flatMap). Each result is a collection read as FlatMapIterator reads it.
 */
public final class TransformedElementsView extends TransformedView {
    public final CollectionView source;
    public final Function mapping;
    /**
     * starts[i] is the position in this view of the first element of source element i's result;
     * the last entry is the length. Built once on first indexed use.
     */
    public int[] starts;
    public volatile boolean startsReady;

    public TransformedElementsView(CollectionView source, Function mapping) {
        super(source);
        this.source = source;
        this.mapping = mapping;
    }

    public final int[] starts() {
        if (startsReady) {
            return starts;
        }
        synchronized (this) {
            if (!startsReady) {
                int[] found = new int[lengthOf(source) + 1];
                int row = 0;
                ImmutableHashMap it = iteratorOf(source);
                while (it.hasNext()) {
                    found[row + 1] = found[row] + SeqUtils.count((CollectionView) mapping.apply(it.next()));
                    row++;
                }
                starts = found;
                startsReady = true;
            }
        }
        return starts;
    }

    @Override
    public final int length() {
        int[] rows = starts();
        return rows[rows.length - 1];
    }

    @Override
    public final Object valueAt(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        int[] rows = starts();
        // The last row that starts at or before index holds it (binary search over the starts).
        int lo = 0;
        int hi = rows.length - 2;
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (rows[mid] <= index) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        ValueCollection result = (ValueCollection) mapping.apply(elementOf(source, lo));
        return result.getLast().startAt(index - rows[lo]).next();
    }

    @Override
    public final ElementIterator iterator() {
        return iteratorOf(source).flatMap(mapping);
    }

    @Override
    public final String viewIdentifier() {
        return "N";
    }
}
