/*
 * An immutable pair of strings that takes the shape of a Scala case class through ProductLike.
 * productPrefix gives the class's simple name, and productArity, productElement and
 * productIterator expose the two fields by position.
 */
package app.obd;

import java.io.Serializable;

public final class StringPair implements ProductLike, Serializable {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final String productPrefix() {
        return StringPair.class.getSimpleName();
    }

    /**
     * Two fields, reachable through productElement at index 0 (first) and index 1 (second).
     */
    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int i) {
        // Any index other than 0 or 1 throws IndexOutOfBoundsException, with the index as its
        // message.
        switch (i) {
            case 0:
                return this.first;
            case 1:
                return this.second;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(i));
        }
    }

    @Override
    public final Descriptor productIterator() {
        // The Descriptor is built over this pair, so it reads the fields through the product
        // methods above.
        return new Descriptor(this);
    }

    /**
     * hashCode and toString come from BigIntFactory, while equals below compares both strings
     * directly.
     */
    public final int hashCode() {
        return BigIntFactory.hashTerm(this);
    }

    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise only another StringPair can be equal.
        if (this != obj) {
            if (obj instanceof StringPair) {
                StringPair other = (StringPair) obj;
                // Uses String.equals, so case and every character count.
                if (this.first.equals(other.first) && this.second.equals(other.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
