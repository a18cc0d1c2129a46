/*
 * The request 82 that stops communication with a K-line module; it has no data bytes.
 */
package app.obd;

import java.io.Serializable;

public final class EmptySequence extends AbstractByteKey implements Serializable {
    public static EmptySequence INSTANCE;

    static {
        new EmptySequence();
    }

    public EmptySequence() {
        // The tag is codeNeg126 because the byte 0x82 is 130 unsigned, which reads as -126 as a
        // signed Java byte.
        super(TypeTags.instance.codeNeg126);
        // INSTANCE is set by the object the static block creates at class load.
        INSTANCE = this;
    }

    @Override
    public final String productPrefix() {
        return EmptySequence.class.getSimpleName();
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
        return EmptySequence.class.getSimpleName().hashCode();
    }
}
