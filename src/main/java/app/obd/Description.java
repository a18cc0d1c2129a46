/*
 * A present optional value that doubles as a one-field product: equality compares the held values,
 * matching boxed numbers and characters by value, while hashCode and toString are built by
 * BigIntFactory from the product prefix "Some" and the single element.
 */
package app.obd;

/**
 * Option-style holder whose one element is value; isEmpty is always false, so callers may read value
 * directly.
 */
public class Description extends Option {
    public final Object value;

    public Description(Object obj) {
        this.value = obj;
    }

    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    /**
     * Two holders whose values are the same reference, including both null, are equal before any
     * type check; a null value against any non-null other is unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Description)) {
            return false;
        }
        Object value = this.value;
        Object other = ((Description) obj).value;
        if (value == other) {
            return true;
        }
        if (value == null) {
            return false;
        }
        // boxed numbers and characters are compared by value
        if (value instanceof Number) {
            return NumberUtils.numericEquals((Number) value, other);
        }
        if (value instanceof Character) {
            return NumberUtils.charEquals((Character) value, other);
        }
        return value.equals(other);
    }

    public boolean isEmpty() {
        return false;
    }

    public String productPrefix() {
        return "Some";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Only index 0 exists because productArity is 1; any other index, negative ones included,
     * throws with that index as its message.
     */
    public Object productElement(int i) {
        if (i == 0) {
            return this.value;
        }
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    public Object get() {
        return this.value;
    }
}
