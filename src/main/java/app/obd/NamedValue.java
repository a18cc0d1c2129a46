/*
 * Pair of a label and a codec value with product-style access: arity 2, element 0 is the label and
 * element 1 is the value, and any other index throws. equals compares both fields. hashCode and
 * toString are delegated to BigIntFactory with this object.
 */
package app.obd;

import java.io.Serializable;

public final class NamedValue extends EmptyBase implements ProductLike, Serializable {
    public final String label;
    public final AbstractCodec value;
    public NamedValue(String label,AbstractCodec value) {
        this.label  = label;
        this.value  = value;
    }
    @Override
    public int hashCode() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }
    @Override
    public String toString() {
        Registry.INSTANCE.getClass();
        return BigIntFactory.formatTerm(this);
    }
    @Override
    public boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (!(x instanceof NamedValue)) {
            return false;
        }
        NamedValue other = (NamedValue) x;
        // Labels may be null, and two null labels count as equal.
        if (label != null ? !label.equals(other.label) : other.label != null) {
            return false;
        }
        if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }
    @Override public String productPrefix() {
        return NamedValue.class.getSimpleName();
    }
    @Override public int productArity() {
        return 2;
    }
    @Override public Object productElement(int n) {
        if (n == 0) {
            return label;
        } else if (n == 1) {
            return value;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }
    @Override public IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }
}
