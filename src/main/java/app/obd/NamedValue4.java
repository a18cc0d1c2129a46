/*
 * A value object wrapping a single name. It offers product-style access, and its equality and hash
 * are based on that name. toString gives the form NamedValue4(name).
 */
package app.obd;

import java.io.Serializable;

public final class NamedValue4 implements ValueEnum, Serializable {
    public final String name;

    @Override
    public final String productPrefix() {
        return NamedValue4.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        String value = this.name;
        if (n == 0) {
            return value;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        // Iteration runs over a fresh copy built from the same name, so it yields the same single
        // element.
        return new IndexIterator(new NamedValue4(this.name));
    }

    @Override
    public final int hashCode() {
        // A null name makes hashCode throw NullPointerException.
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        String value = this.name;
        if (that instanceof NamedValue4) {
            String other = ((NamedValue4) that).name;
            // The comparison is null-safe, so two instances with null names are equal.
            if (value == null ? other == null : value.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        IndexIterator iterator = new IndexIterator(new NamedValue4(this.name));
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        builder.append(NamedValue4.class.getSimpleName());
        builder.append("(");
        // The elements are joined with commas between the prefix "NamedValue4(" and ")", so the
        // name rpm prints as NamedValue4(rpm).
        return iterator.mkString(builder.toString(), ",", ")");
    }

    public NamedValue4(String name) {
        this.name = name;
    }
}
