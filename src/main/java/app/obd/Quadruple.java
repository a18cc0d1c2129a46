/*
 * Immutable four-field record of a string, a BaseCapacity and two Options, reachable both as
 * fields and through positional product accessors. productArity and productElement let generic
 * code walk the fields in order 0 to 3, while hashCode and toString hand the whole record to
 * BigIntFactory. equals compares field by field and treats two nulls as equal.
 */
package app.obd;

import java.io.Serializable;

public final class Quadruple extends RecordBase implements AtomWrapper, Serializable {
    public final String first;
    public final BaseCapacity second;
    public final Option third;
    public final Option fourth;

    public Quadruple(String str, BaseCapacity baseCapacity, Option option, Option option2) {
        this.first = str;
        this.second = baseCapacity;
        this.third = option;
        this.fourth = option2;
    }

    @Override
    public final boolean isTrue() {
        // Always false for this record, whatever its fields hold.
        return false;
    }

    @Override
    public final String productPrefix() {
        // Uses the runtime simple name, which is always Quadruple because the class is final.
        return Quadruple.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 4;
    }

    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return this.first;
            case 1:
                return this.second;
            case 2:
                return this.third;
            case 3:
                return this.fourth;
            default:
                // Any index outside 0..3 throws with the index as the message, e.g. 4 gives "4".
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory b = BigIntFactory.INSTANCE;
        b.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory b = BigIntFactory.INSTANCE;
        b.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        BigIntFactory b = BigIntFactory.INSTANCE;
        b.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        // The same object is equal at once; otherwise the other object must be a Quadruple, and
        // fields are compared in declaration order, stopping at the first mismatch.
        if (this != object) {
            if (object instanceof Quadruple) {
                Quadruple quadruple = (Quadruple) object;
                String first1 = this.first;
                String first2 = quadruple.first;
                // A null field equals only a null field; e.g. two null firsts pass, but null
                // against "a" fails.
                if (first1 == null ? first2 != null : !first1.equals(first2)) {
                    result = false;
                } else {
                    BaseCapacity second1 = this.second;
                    BaseCapacity second2 = quadruple.second;
                    if (second1 == null ? second2 != null : !second1.equals(second2)) {
                        result = false;
                    } else {
                        Option third1 = this.third;
                        Option third2 = quadruple.third;
                        if (third1 == null ? third2 != null : !third1.equals(third2)) {
                            result = false;
                        } else {
                            Option fourth1 = this.fourth;
                            Option fourth2 = quadruple.fourth;
                            result = fourth1 == null ? fourth2 == null : fourth1.equals(fourth2);
                        }
                    }
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }
}
