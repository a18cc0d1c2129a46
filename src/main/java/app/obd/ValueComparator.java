/*
 * Orders values by their short value, and can pair that order with a key function. One instance is
 * made and published in the static field when the class loads.
 */
package app.obd;

public final class ValueComparator implements SortOrder {
    public static ValueComparator instance;

    static {
        new ValueComparator();
    }

    public ValueComparator() {
        // Any later construction replaces the shared instance.
        instance = this;
    }

    @Override
    public final int compare(Object left, Object right) {
        int leftValue = NumberUtils.toShort(left);
        // Both operands fit in a short, so the int difference cannot overflow. For example, left 5
        // and right −3 give 8, so left sorts after right.
        return leftValue - NumberUtils.toShort(right);
    }

    @Override
    public final ComparatorWithKey keyFor(Function keyFn) {
        return new ComparatorWithKey(this, keyFn);
    }
}
