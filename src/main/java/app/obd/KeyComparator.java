/*
 * Orders BigIntValue objects by comparing their value fields with compareTo, and keyFor wraps this
 * comparator with a selector in a ComparatorWithKey. The static block builds one instance when the
 * class loads, and each construction overwrites the static instance field.
 */
package app.obd;

public final class KeyComparator implements SortOrder {
    public static KeyComparator instance;

    static {
        new KeyComparator();
    }

    public KeyComparator() {
        instance = this;
    }

    @Override
    public final ComparatorWithKey keyFor(Listener selector) {
        return new ComparatorWithKey(this, selector);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be BigIntValue, or the cast throws ClassCastException.
        BigIntValue left = (BigIntValue) o1;
        BigIntValue right = (BigIntValue) o2;
        return left.value.compareTo(right.value);
    }
}
