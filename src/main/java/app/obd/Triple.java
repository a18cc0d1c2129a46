/*
 * A value of three fields with structural equality: two Triples are equal when each field pair is
 * equal, and Objects.equals treats two nulls as equal. Hashing and text come from BigIntFactory
 * applied to the whole object. The product methods expose the fields as elements 0 to 2.
 */
package app.obd;

import java.io.Serializable;
import java.util.Objects;

public final class Triple implements ValueEnum, Serializable {
    public final AbstractDescriptor first;
    public final ByteValue5 second;
    public final ByteSerializer third;

    public Triple(AbstractDescriptor first, ByteValue5 second, ByteSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String productPrefix() {
        return Triple.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return first;
            case 1:
                return second;
            case 2:
                return third;
            default:
                // Any index other than 0, 1 or 2 throws, with the index as the message.
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    @Override
    public Descriptor productIterator() {
        Registry reg = Registry.INSTANCE;
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        Registry reg = Registry.INSTANCE;
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public String toString() {
        Registry reg = Registry.INSTANCE;
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (other instanceof Triple) {
            Triple that = (Triple) other;
            if (!Objects.equals(this.first, that.first)) return false;
            if (!Objects.equals(this.second, that.second)) return false;
            if (!Objects.equals(this.third, that.third)) return false;
            return true;
        }
        return false;
    }
}
