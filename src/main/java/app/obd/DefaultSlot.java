/*
 * A single byte key with no fields, built on the default type tag, created at class load and
 * exposed through INSTANCE. It reports zero product elements, rejects every index, and always
 * hashes to the same constant, so all references compare as one key.
 */
package app.obd;

import java.io.Serializable;

public final class DefaultSlot extends AbstractByteKey implements Serializable {
    public static DefaultSlot INSTANCE;

    @Override
    public final String productPrefix() {
        return DefaultSlot.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int i) {
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        return 80204866;
    }

    public DefaultSlot() {
        super(TypeTags.instance.codeNeg127);
        INSTANCE = this;
    }

    static {
        new DefaultSlot();
    }
}
