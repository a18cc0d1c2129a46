/*
 * Record pairing a name with two LocalizedText values, exposed as a three-element product whose
 * hash and string form are delegated to BigIntFactory.
 */
package app.obd;

import java.io.Serializable;

public final class NamedPair implements ProductLike, Serializable {
    public NamedPair(final java.lang.String name, final LocalizedText first, final LocalizedText second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    public final java.lang.String name;
    public final LocalizedText first;
    public final LocalizedText second;

    @Override
    public final java.lang.String productPrefix() {
        return NamedPair.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0x03;
    }

    @Override
    public final Object productElement(final int n) {
        // Index 0 is name, 1 is first and 2 is second; other indices throw
        // IndexOutOfBoundsException with the index as message.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    return second;
                }
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
            }
            return first;
        }
        return name;
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return BigIntFactory.productHash(this);
    }

    @Override
    public final java.lang.String toString() {
        return BigIntFactory.productToString(this);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NamedPair) {
                final NamedPair namedPair = (NamedPair) other;
                // A null name matches only null, but first and second are dereferenced directly.
                // So equals on a pair whose first or second is null throws NullPointerException,
                // unless the other object is the same instance.
                return (null == name ? null == namedPair.name : name.equals(namedPair.name)) && first.equals(namedPair.first) && second.equals(namedPair.second);
            }
            return false;
        } else {
            return true;
        }
    }
}
