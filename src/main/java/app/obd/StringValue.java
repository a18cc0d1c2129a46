/*
 * Wraps one string as a product value. productArity() is 1, and productElement(0) returns the
 * string, while any other index throws IndexOutOfBoundsException with that index as its message.
 * equals() matches another StringValue whose string is equal, or where both strings are null.
 * isComplete() returns false for every instance. hashCode() and toString() pass this object to
 * BigIntFactory helpers, and productIterator() wraps it in an IndexIterator.
 */
package app.obd;

import java.io.Serializable;

public final class StringValue extends RunResult implements ProductLike, Serializable {
    public final String value;

    public StringValue(String value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    @Override
    public final String productPrefix() {
        return StringValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int i) {
        if (i == 0) {
            return value;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StringValue) {
                StringValue other = (StringValue) o;
                String mine;
                String mineValue = mine = this.value;
                String theirs = other.value;
                if (mineValue == null ? theirs == null : mine.equals(theirs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
