/*
 * apply casts its argument to ValueItem and returns that item's getValue result.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor10 extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object arg) {
        return ((ValueItem) arg).getValue();
    }
}
