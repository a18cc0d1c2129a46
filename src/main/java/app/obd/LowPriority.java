/*
 * A singleton byte key with no product elements, built on the code4 tag from TypeTags.
 */
package app.obd;

import java.io.Serializable;

public final class LowPriority extends AbstractByteKey implements Serializable {
    public static LowPriority INSTANCE;

    static {
        new LowPriority();
    }

    public LowPriority() {
        // Passes the shared code4 tag to AbstractByteKey.
        super(TypeTags.instance.code4);
        INSTANCE = this;
    }

    @Override // app.obd.AbstractByteKey
    public final String productPrefix() {
        return LowPriority.class.getSimpleName();
    }

    @Override // app.obd.AbstractByteKey
    public final int productArity() {
        return 0;
    }

    @Override // app.obd.AbstractByteKey
    public final Object productElement(int i) {
        // With arity 0, every index throws, naming the index.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override // app.obd.AbstractByteKey
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Fixed hash, identical for every instance.
        return 40379093;
    }
}
