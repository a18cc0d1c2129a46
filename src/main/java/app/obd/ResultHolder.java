/*
 * Wraps one Option result as a product of arity one, so BigIntFactory's term helpers can format
 * and hash it. Equality compares value only, and two null values count as equal.
 */
package app.obd;

import java.io.Serializable;

public final class ResultHolder extends Tuple implements ProductLike, Serializable {
    public final Option value;

    @Override
    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    public ResultHolder(Option value) {
        this.value = value;
    }

    @Override
    public String productPrefix() {
        return ResultHolder.class.getSimpleName();
    }

    /**
     * Must agree with the cases in productElement: element 0 is value, and any other index throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0:
                return value;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultHolder) {
                ResultHolder that = (ResultHolder) obj;
                return this.value != null ?
                        this.value.equals(that.value) :
                        that.value == null;
            }
            return false;
        }
        return true;
    }
}
