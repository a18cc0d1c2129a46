package app.obd;

/**
 * An ordering from a less-than function (Ordering.fromLessThan): a before b when lessThan(a, b),
 * after it when lessThan(b, a), else equal.
 */
public final class OrderingAdapter implements SortOrder {
    public final TimestampComparator2 lessThan;

    public OrderingAdapter(TimestampComparator2 lessThan) {
        this.lessThan = lessThan;
    }

    @Override
    public int compare(Object first, Object second) {
        if (NumberUtils.toBoolean(lessThan.compare(first, second))) {
            return -1;
        }
        return NumberUtils.toBoolean(lessThan.compare(second, first)) ? 1 : 0;
    }

    @Override
    public ComparatorWithKey keyFor(Function keyFunction) {
        return new ComparatorWithKey(this, keyFunction);
    }
}
