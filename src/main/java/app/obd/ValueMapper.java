/*
 * Rebuilds a key-value pair whose key must be a RenderingHints.Key: a null entry throws
 * UnmatchedValueException, and any other key type throws ClassCastException.
 */
package app.obd;

import java.awt.RenderingHints;
import java.io.Serializable;

public final class ValueMapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        KeyValuePair pair;
        if ((pair = (KeyValuePair) entry) != null) {
            final RenderingHints.Key k = (RenderingHints.Key) pair.first();
            final Object v = pair.second();
            return new KeyValuePair(k, v);
        }
        throw new UnmatchedValueException(pair);
    }
}
