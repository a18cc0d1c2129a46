/*
 * The OBD-II request of mode 07 (pending trouble codes); it has no data bytes.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyList2 extends AbstractByteKey implements Serializable {
    public static EmptyList2 INSTANCE;
    public static EmptyList2 instance;

    static {
        new EmptyList2();
    }

    public EmptyList2() {
        // Only the type tag code7 goes to AbstractByteKey; no data bytes are passed, since this
        // request has none.
        super(TypeTags.instance.code7);
        INSTANCE = this;
        // Both static fields point at the object the static block creates at class load, so
        // callers may use either name.
        instance = this;
    }

    @Override
    public final String productPrefix() {
        return EmptyList2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        // The arity is 0, so every index throws.
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the class's simple name, so every instance has the same hash.
        return EmptyList2.class.getSimpleName().hashCode();
    }
}
