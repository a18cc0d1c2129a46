/*
 * Immutable case value holding one label, with Product-style access and value equality. label()
 * wraps it as "Timeout(label)", for example "Timeout(read)". productElement returns the label at
 * index 0 and rejects any other index, using the index as the message. hashCode and toString come
 * from BigIntFactory's term helpers.
 */
package app.obd;

import java.io.Serializable;

public final class Timeout extends AbstractFrame implements ProductLike, Serializable {

    public final String label;
    public Timeout(String label) {
        this.label = label;
    }

    @Override
    public final String label() {
        StringBuilder sb = StringBuilders.create("Timeout(", 16);
        sb.append(label);
        sb.append(")");
        return sb.toString();
    }

    /*
        Product
    */
    @Override
    public final String productPrefix() {
        return Timeout.class.getSimpleName();
    }
    @Override
    public final int productArity() {
        return 1;
    }
    @Override
    public final Object productElement(int i) {
        switch (i) {
            case 0: return label;
            default: throw new IndexOutOfBoundsException(((Integer)i).toString());
        }
    }
    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    /*
        Object
    */
    @Override
    public final int hashCode() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.hashTerm(this);
    }
    @Override
    public final String toString() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.formatTerm(this);
    }
    @Override
    public final boolean equals(Object obj1) {
        // Two instances are equal when their labels are equal; label must be non-null when two
        // distinct objects are compared.
        if (this != obj1) {
            if (obj1 instanceof Timeout) {
                final Timeout wl = (Timeout) obj1;
                if (label.equals(wl.label)) return true;
            }
            return false;
        }
        return true;
    }
}
