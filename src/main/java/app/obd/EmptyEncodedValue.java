/*
 * The positive reply 7E to a tester-present request sent without a data byte.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyEncodedValue extends AbstractByteKey implements Serializable {
    public static EmptyEncodedValue INSTANCE;

    static {
        new EmptyEncodedValue();
    }

    public EmptyEncodedValue() {
        // The super call passes encodedCode62, the same tag EncodedByteValue uses; this class is
        // the variant that carries no data byte.
        super(TypeTags.instance.encodedCode62);
        // INSTANCE is set by the one object the static block creates when the class loads; another
        // construction would overwrite it.
        INSTANCE = this;
    }

    @Override
    public final String productPrefix() {
        return EmptyEncodedValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        // The arity is 0, so every index is out of range.
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the class's simple name, so every instance has the same hash.
        return EmptyEncodedValue.class.getSimpleName().hashCode();
    }
}
