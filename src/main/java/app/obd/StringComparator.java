/*
 * Orders two objects by String.compareTo after casting both to String. The singleton is created
 * when the class loads, and keyFor wraps this comparator together with a key function.
 */
package app.obd;

public final class StringComparator implements SortOrder {
    public static StringComparator instance;
    @Override
    public int compare(Object a, Object b) {
        // A non-String argument throws ClassCastException.
        return ((String)a).compareTo((String)b);
    }
    public StringComparator() {
        instance = this;
    }
    static {
        new StringComparator();
    }
    @Override
    public ComparatorWithKey keyFor(Function key) {
        return new ComparatorWithKey(this, key);
    }
}
