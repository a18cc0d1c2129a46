/*
 * Declares the KWP protocol type as a single value object: the static block creates it and the
 * constructor stores it in instance. It has no elements, so productElement throws for any index,
 * and its hash and string are fixed constants.
 */
package app.obd;

import java.io.Serializable;

public final class KwpProtocol2 extends ProtocolType implements ValueEnum, Serializable {
    public static KwpProtocol2 instance;

    static {
        new KwpProtocol2();
    }

    public KwpProtocol2() {
        instance = this;
    }

    @Override
    public final String productPrefix() {
        return KwpProtocol2.class.getSimpleName();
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
        Registry.instance.getClass();
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 74852;
    }

    @Override
    public final String toString() {
        return "KWP";
    }
}
