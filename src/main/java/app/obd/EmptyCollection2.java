/*
 * Empty product with arity 0, built once by the static block. The constructor assigns `INSTANCE`,
 * so every construction replaces the shared reference.
 */
package app.obd;

import java.io.Serializable;

// Shared empty product; the single instance registers itself when constructed.
public final class EmptyCollection2 extends AbstractByteKey implements Serializable {

    public static EmptyCollection2 INSTANCE;

    static {
        new EmptyCollection2();
    }

    public EmptyCollection2() {
        super(TypeTags.instance.encodedCode4);
        INSTANCE = this;
    }

    @Override
    public final String productPrefix() {
        return EmptyCollection2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int arity) {
        // Every index is out of range because arity is 0.
        throw new IndexOutOfBoundsException(Integer.valueOf(arity).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        // The iterator is given this empty product, so it has no elements to visit.
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, so all instances hash alike regardless of identity.
        return -1593500941;
    }
}
