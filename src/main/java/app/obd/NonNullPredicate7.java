package app.obd;

import java.io.Serializable;

/**
 * Checks that the pair is not null.
 */
public final class NonNullPredicate7 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(final Object p) {
        // Casting first means a non-null argument that is not a Pair2 throws.
        return (Pair2) p != null;
    }
}
