/*
 * A singleton priority marker with no fields, exposed through a product-style interface with zero
 * elements.
 */
package app.obd;

import java.io.Serializable;

public final class HighPriority extends DiagnosticBase implements ProductLike, Serializable {
    /**
     * Set by the constructor that the static initializer runs.
     */
    public static HighPriority INSTANCE;

    static {
        new HighPriority();
    }

    public HighPriority() {
        INSTANCE = this;
    }

    @Override
    public final String productPrefix() {
        return HighPriority.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int i) {
        // Arity is 0, so every index is out of range; the message is the index.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // A fixed hash, equal for every instance.
        return 2139114886;
    }

    @Override
    public final String toString() {
        return "HighPriority";
    }
}
