/*
 * Function that maps a ValueItem to the source of its spec.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor15 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object arg) {
        final ValueItem valueItem = (ValueItem) arg;
        return valueItem.getSpec().getSource();
    }
}
