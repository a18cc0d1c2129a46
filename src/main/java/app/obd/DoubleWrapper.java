/*
 * Converts a numeric argument to double and formats it with ValueFormatter.formatDecimal3.
 */
package app.obd;

import java.io.Serializable;

public final class DoubleWrapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object o) {
        double value = NumberUtils.toDouble(o);
        return ValueFormatter.formatDecimal3(value);
    }
}
