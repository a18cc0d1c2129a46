/*
 * Singleton DiagnosticBase value with no fields, constructed by the static block on class load.
 * productArity is zero and productElement throws for every index.
 */
package app.obd;

import java.io.Serializable;

public final class NormalPriority extends DiagnosticBase implements ProductLike, Serializable {
    public static NormalPriority instance;

    static {
        new NormalPriority();
    }

    public NormalPriority() {
        instance = this;
    }

    @Override
    public final String productPrefix() {
        return NormalPriority.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 0x00;
    }

    @Override
    public final Object productElement(final int n) {
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Returns a constant hash, so all instances share one bucket, and toString likewise
        // returns a fixed name.
        return -369848373;
    }

    @Override
    public final java.lang.String toString() {
        return "NormalPriority";
    }
}
