/*
 * Value type for the FB ERROR response: a one-element product whose only element is the text FB
 * ERROR and whose prefix is FbError. All instances are equal to each other, and hashing and
 * printing go through Registry, so any two instances behave as the same value.
 */
package app.obd;

import java.io.Serializable;

public final class FbError extends Tuple implements ProductLike, Serializable {
    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        if (n == 0) {
            return "FB ERROR";
        }
        // Indexes other than 0 throw IndexOutOfBoundsException with the index as its message.
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public String productPrefix() {
        return FbError.class.getSimpleName();
    }

    @Override
    public int hashCode() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public boolean equals(Object that) {
        return this == that || (that instanceof FbError);
    }

    @Override
    public String toString() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }
}
