/*
 * Returns the id field of a CanMessage; any other input type fails the cast with
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class MessageIdExtractor extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object obj) {
        return ((CanMessage) obj).id;
    }
}
