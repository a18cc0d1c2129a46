/*
 * Converts a numeric argument to a double with NumberUtils and formats it with
 * ValueFormatter.formatDecimal1.
 */
package app.obd;

import java.io.Serializable;

public final class DecimalFunction extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object obj) {
        double value = NumberUtils.toDouble(obj);
        return ValueFormatter.formatDecimal1(value);
    }
}
