/*
 * A field-less singleton result value, built at class load and kept in instance. productPrefix
 * returns the Java simple name, "NoTransportElm327Result", while toString returns
 * "NoTransportELM327Result", so the two strings differ in case. Arity is zero and every
 * productElement index throws.
 */
package app.obd;

import java.io.Serializable;

public final class NoTransportElm327Result extends Tuple implements ProductLike, Serializable {
    public static NoTransportElm327Result instance;

    static {
        new NoTransportElm327Result();
    }

    @Override
    public final String productPrefix() {
        return NoTransportElm327Result.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final Descriptor productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return -1448974217;
    }

    @Override
    public final String toString() {
        return "NoTransportELM327Result";
    }

    public NoTransportElm327Result() {
        instance = this;
    }
}
