/*
 * Converts its argument to a double and passes it to ValueFormatter.formatDecimal1, returning the
 * text.
 */
package app.obd;

import java.io.Serializable;

public final class DoubleFunction2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object a) {
        return ValueFormatter.formatDecimal1(NumberUtils.toDouble(a));
    }
}
