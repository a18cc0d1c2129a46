/*
 * A series with no elements, created once by the static block; the constructor publishes itself as
 * INSTANCE, so any later construction replaces the shared reference.
 */
package app.obd;

import java.io.Serializable;

public final class EmptySeries extends AbstractSeries implements ProductLike, Serializable {
    public static EmptySeries INSTANCE;

    static {
        new EmptySeries();
    }

    public EmptySeries() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "A";
    }

    @Override
    public final String productPrefix() {
        return EmptySeries.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0;
    }

    @Override
    public final Object productElement(int index) {
        // No index is valid when the arity is zero, so every call throws, with the index as the
        // message.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return -123188912;
    }
}
