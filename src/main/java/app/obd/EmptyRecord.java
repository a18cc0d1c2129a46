/*
 * The OBD-II request of mode 0A (permanent trouble codes); it has no data bytes.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyRecord extends AbstractByteKey implements Serializable {
    public static EmptyRecord INSTANCE;

    static {
        new EmptyRecord();
    }

    public EmptyRecord() {
        // Only the type tag code10 goes to AbstractByteKey; no data bytes are passed, since this
        // request has none.
        super(TypeTags.instance.code10);
        // INSTANCE is set by the object the static block creates at class load; another
        // construction would overwrite it.
        INSTANCE = this;
    }

    @Override
    public final String productPrefix() {
        return EmptyRecord.class.getSimpleName();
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
        return EmptyRecord.class.getSimpleName().hashCode();
    }
}
