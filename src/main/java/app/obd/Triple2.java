/*
 * Immutable three-element tuple that carries several results at once, with positional access
 * through getElement and an iterator over the same elements. Equality is checked element by
 * element, hashing goes through BigIntFactory.hashTerm, and toString prints the elements in
 * parentheses, such as "(1,a,b)".
 */
package app.obd;

import java.io.Serializable;

public final class Triple2 implements Serializable, ValueEnum {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public final int productArity() {
        return 3;
    }

    /**
     * Indexes 0 to 2 map to first, second and third; any other index throws
     * IndexOutOfBoundsException carrying the index as text.
     */
    @Override public final Object productElement(int idx) {
        if (idx == 0) {
            return first;
        } else if (idx == 1) {
            return second;
        } else if (idx == 2) {
            return third;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
        }
    }

    @Override public final String toString() {
        // 16 is only the initial capacity; longer element texts grow the builder.
        StringBuilder sb = new StringBuilder(16 + 0);
        sb.append("");
        sb.append("(");
        // String.valueOf prints a null element as "null" instead of throwing.
        sb.append(String.valueOf(first));
        sb.append(",");
        sb.append(String.valueOf(second));
        sb.append(",");
        sb.append(String.valueOf(third));
        sb.append(")");
        return sb.toString();
    }

    @Override public final String productPrefix() {
        return "Tuple3";
    }

    @Override public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    public final boolean matches(Object other) {
        throw null;
    }

    @Override public final int hashCode() {
        BigIntFactory.INSTANCE.getClass();
        return BigIntFactory.hashTerm(this);
    }

    /**
     * Identity short-circuits to true. Otherwise other must be a Triple2, and each pair of
     * elements must match in order, stopping at the first mismatch.
     */
    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Triple2) {
                Triple2 record2 = (Triple2) other;
                Object v1 = this.first;
                Object v2 = record2.first;
                boolean b1;
                // For each element, the same reference matches and a null left side never matches
                // a different right side. Numbers and Characters go through NumberUtils helpers,
                // and everything else goes through equals.
                if (v1 == v2) b1 = true;
                else if (v1 == null) b1 = false;
                else if (v1 instanceof Number) b1 = NumberUtils.numericEquals((Number) v1, v2);
                else if (v1 instanceof Character) b1 = NumberUtils.charEquals((Character) v1, v2);
                else b1 = v1.equals(v2);

                if (b1) {
                    Object v3 = this.second;
                    Object v4 = record2.second;
                    boolean b2;
                    if (v3 == v4) b2 = true;
                    else if (v3 == null) b2 = false;
                    else if (v3 instanceof Number) b2 = NumberUtils.numericEquals((Number) v3, v4);
                    else if (v3 instanceof Character) b2 = NumberUtils.charEquals((Character) v3, v4);
                    else b2 = v3.equals(v4);

                    if (b2) {
                        Object v5 = this.third;
                        Object v6 = record2.third;
                        boolean b3;
                        if (v5 == v6) b3 = true;
                        else if (v5 == null) b3 = false;
                        else if (v5 instanceof Number) b3 = NumberUtils.numericEquals((Number) v5, v6);
                        else if (v5 instanceof Character) b3 = NumberUtils.charEquals((Character) v5, v6);
                        else b3 = v5.equals(v6);

                        return b3;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
