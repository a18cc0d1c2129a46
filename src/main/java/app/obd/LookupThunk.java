package app.obd;

import java.io.Serializable;

/**
 * The deferred body of the view's sortWith: the source's elements sorted by lessThan, a function
 * of two elements that answers whether the first goes before the second. The sort is stable.
 */
public final class LookupThunk extends FontHintsBase implements Serializable {
    public final CollectionView source;
    public final TimestampComparator2 lessThan;

    public LookupThunk(CollectionView source, TimestampComparator2 lessThan) {
        this.source = source;
        this.lessThan = lessThan;
    }

    @Override
    public final Object call() {
        Object[] items = SlotSerializer.elementsOf(source);
        java.util.Arrays.sort(items, (a, b) -> NumberUtils.isTrue(lessThan.compare(a, b)) ? -1
                : NumberUtils.isTrue(lessThan.compare(b, a)) ? 1 : 0);
        return new ArrayBackedList(items);
    }
}
