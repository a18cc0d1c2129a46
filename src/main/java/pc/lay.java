/*
 * Casts its argument to ucj, pairs it with this object in a jjf, puts that into c8i of the pv3
 * given at construction, and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class lay extends zfs implements Serializable {
    public final pv3 ydd;

    public lay(pv3 owner) {
        this.ydd = owner;
    }

    @Override
    public final Object ydd(Object obj) {
        try {
            // A non-ucj argument throws ClassCastException, which the catch passes on unchanged.
            ucj value = (ucj) obj;
            this.ydd.c8i.put(new jjf(this, value));
            return hdb.ydd;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
