/*
 * Returns the primary field of a TripleLabel; any other argument type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class EulValueExtractor extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object entry) {
        return ((TripleLabel) entry).primary;
    }

}
