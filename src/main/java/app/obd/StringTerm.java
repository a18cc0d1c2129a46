/*
 * Immutable term holding a single string, with structural equality. Two terms are equal when their
 * strings are both null or equal, and hashing and printing are delegated to Registry over the one
 * product element.
 */
package app.obd;

import java.io.Serializable;

public final class StringTerm extends Term implements ProductLike, Serializable {
    public final String value;

    public StringTerm(String value) {
        super();
        this.value = value;
    }

    public final String productPrefix() {
        return StringTerm.class.getSimpleName();
    }

    public final int productArity() {
        return 1;
    }

    /**
     * Index 0 is the only element; any other index throws IndexOutOfBoundsException with the index
     * as its message.
     */
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return this.value;
            default:
                throw new IndexOutOfBoundsException(Integer.toString(index));
        }
    }

    public final IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public final int hashCode() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    public final String toString() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }

    /**
     * Compares without risk of a null dereference: a null value equals only another null value, so
     * new StringTerm(null) equals new StringTerm(null) but not a term holding "A".
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringTerm) {
                StringTerm that = (StringTerm) other;
                String ownValue = this.value;
                String otherValue = that.value;
                if (ownValue == null) {
                    if (otherValue == null) {
                        return true;
                    }
                } else if (ownValue.equals(otherValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
