/*
 * Holds a single value as a one-element product: productElement exposes it at index 0 only,
 * hashing and text come from BigIntFactory's term helpers, and equals compares the held values
 * with number- and character-aware checks.
 */
package app.obd;

import java.io.Serializable;

public final class ValueHolder4 extends Tuple implements ValueEnum, Serializable {
    public final Object value;

    @Override
    public final String productPrefix() {
        return getClass().getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int i) {
        if (i == 0) {
            return this.value;
        }
        // Any index other than 0 throws, with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory bigIntFactory = BigIntFactory.INSTANCE;
        bigIntFactory.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        BigIntFactory bigIntFactory = BigIntFactory.INSTANCE;
        bigIntFactory.getClass();
        return BigIntFactory.formatTerm(this);
    }

    public ValueHolder4(Option option) {
        this.value = option;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder4)) {
            return false;
        }
        Object value2 = this.value;
        Object value3 = ((ValueHolder4) other).value;
        // Identical references, including both null, count as equal before any type check.
        if (value2 == value3) {
            return true;
        }
        // A null value equals only another null, which the check above has already handled.
        if (value2 == null) {
            return false;
        }
        // Boxed numbers and characters go through NumberUtils helpers instead of their own equals.
        if (value2 instanceof Number) {
            return NumberUtils.numbersEqual((Number) value2, value3);
        }
        if (value2 instanceof Character) {
            return NumberUtils.charsEqual((Character) value2, value3);
        }
        return value2.equals(value3);
    }
}
