/*
 * Returns the key field of a KeyValuePair; any other argument type fails the cast with
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class KaValueExtractor extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object keyValuePair) {
        return ((KeyValuePair) keyValuePair).key;
    }
}
