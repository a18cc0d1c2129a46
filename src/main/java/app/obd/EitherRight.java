/*
 * A one-member product type: productPrefix, productArity and productElement present it as "Right"
 * with its value at position 0. productIterator, hashCode and toString are built from that same
 * view through IndexIterator and BigIntFactory, so all three read the same single member that
 * equals compares.
 */
package app.obd;

import java.io.Serializable;

/**
 * Holds a single value as the "Right" side of a result. Equality compares only that value.
 */
public final class EitherRight extends AbstractCodec implements ProductLike, Serializable {
    public final Object value;

    public EitherRight(Object value) {
        this.value = value;
    }

    @Override
    public final String productPrefix() {
        return "Right";
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        // Only index 0 exists because the arity is 1; any other index, negative ones included,
        // throws with the index as its message.
        switch (n) {
            case 0 -> {
                return this.value;
            }
            default -> throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof EitherRight) {
            EitherRight that = (EitherRight) other;
            Object mine = this.value;
            Object theirs = that.value;
            // A shared reference, including both values being null, counts as equal before any
            // type test; after that, a null own value never equals a non-null other value.
            if (mine == theirs) return true;
            if (mine == null) return false;
            // numbers and characters are compared through the shared helper
            if (mine instanceof Number) return NumberUtils.numericEquals((Number) mine, theirs);
            if (mine instanceof Character) return NumberUtils.charEquals((Character) mine, theirs);
            // Any other type falls back to the own value's equals, called with the other value.
            return mine.equals(theirs);
        }
        return false;
    }
}
