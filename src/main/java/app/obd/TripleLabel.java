/*
 * An immutable three-string value exposed as a product of arity 3. Equality covers all three
 * strings, while hashing and text are delegated to BigIntFactory.
 */
package app.obd;

import java.io.Serializable;

public final class TripleLabel implements ProductLike, Serializable {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public TripleLabel(String str, String str2, String str3) {
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise each field is compared with String.equals, so
        // a null field on this side throws NullPointerException, while a null on the other side
        // gives false.
        if (this != other) {
            if (other instanceof TripleLabel) {
                TripleLabel labelTriple = (TripleLabel) other;
                if (this.primary.equals(labelTriple.primary) && this.secondary.equals(labelTriple.secondary) && this.tertiary.equals(labelTriple.tertiary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int n) {
        // The elements differ in form. Index 0 is the raw primary String, 1 wraps secondary in
        // StringHolder, and 2 wraps tertiary in NamedValue4. Any other index, such as 3 or -1,
        // throws IndexOutOfBoundsException naming it.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    return new NamedValue4(tertiary);
                }
                throw new IndexOutOfBoundsException(String.valueOf(n));
            }
            return new StringHolder(secondary);
        }
        return primary;
    }

    @Override
    public ProductIterator productIterator() {
        return new ProductIterator(this);
    }

    @Override
    public String productPrefix() {
        return TripleLabel.class.getSimpleName();
    }

    @Override
    public int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public String toString() {
        return BigIntFactory.toString(this);
    }
}
