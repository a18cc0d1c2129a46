/*
 * Value-object frame wrapping one detail string. describe gives "NoData(<detail>)", while hashCode
 * and toString delegate to product helpers that walk productArity and productElement.
 */
package app.obd;

import java.io.Serializable;

public final class NoDataResult extends AbstractFrame implements ProductLike, Serializable {
    public final String detail;

    public NoDataResult(String str) {
        this.detail = str;
    }

    @Override
    public String label() {
        return (String) StringBuilders.newBuilder("NoData(", 16).append(this.detail).append(")").toString();
    }

    @Override
    public String productPrefix() {
        return NoDataResult.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int i) {
        if (i == 0) {
            return this.detail;
        }
        // Index 0 is the only valid element, matching productArity of 1.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoDataResult) {
                NoDataResult other = (NoDataResult) obj;
                // Equality compares only the detail strings, so two distinct instances with equal
                // text are equal.
                if (this.detail.equals(other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
