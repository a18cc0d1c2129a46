package app.obd;

import java.io.Serializable;

/**
 * Keeps the (key, value) pairs whose key differs from the removed one: true unless the pair's key
 * is the same reference, or equals it (numbers and characters compared by value).
 */
public final class EqualsPredicate2 extends AbstractFunction implements Serializable {
    public final Object key;

    public EqualsPredicate2(Object key) {
        this.key = key;
    }

    @Override
    public Object apply(Object pair) {
        Object other = ((Pair2) pair).getFirst();
        boolean same = other == key ? true
                : other == null ? false
                : other instanceof Number ? NumberUtils.numericEquals((Number) other, key)
                : other instanceof Character ? NumberUtils.charEquals((Character) other, key)
                : other.equals(key);
        return !same;
    }
}
