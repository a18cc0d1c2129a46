/*
 * Rebuilds a key-value pair whose key must be a RenderingHints.Key: a null entry throws
 * LookupException, and any other key type throws ClassCastException.
 */
package app.obd;

import java.awt.RenderingHints;
import java.io.Serializable;

public final class ValueMapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        Pair2 pair;
        if ((pair = (Pair2) entry) != null) {
            final RenderingHints.Key k = (RenderingHints.Key) pair.first();
            final Object v = pair.second();
            return new Pair2(k, v);
        }
        throw new LookupException(pair);
    }
}
