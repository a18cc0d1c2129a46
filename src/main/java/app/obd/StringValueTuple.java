/*
 * One-field product holding a String. Element access, arity and prefix describe that single field,
 * and hashCode, toString and the iterator are built by BigIntFactory and IndexIterator from this
 * tuple. Equality compares only the held value.
 */
package app.obd;

import java.io.Serializable;

public final class StringValueTuple extends Tuple implements ProductLike, Serializable {
    public final String value;

    public StringValueTuple(String value) {
        super();
        this.value = value;
    }

    @Override
    public final String productPrefix() {
        return StringValueTuple.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        // Index 0 is the only valid element. Any other n, negative numbers included, throws with n
        // as the message.
        if (n == 0) {
            return this.value;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory.instance.getClass();
        // hashCode and toString both pass this tuple to BigIntFactory's term helpers.
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object v) {
        if (this != v) {
            if (v instanceof StringValueTuple) {
                StringValueTuple other = (StringValueTuple) v;
                String mine = this.value;
                String theirs = other.value;
                // The comparison is null-safe: two tuples that both hold null are equal, and a
                // null value never equals a non-null one.
                if (mine == null ? theirs == null : mine.equals(theirs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
