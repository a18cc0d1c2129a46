/*
 * A function that reads its argument as a double and returns what ValueFormatter.formatDecimal1
 * produces for it.
 */
package app.obd;

import java.io.Serializable;

public final class NumericConverter extends AbstractFunction implements Serializable {
    public final Object apply(Object it) {
        double d = NumberUtils.toDouble(it);
        ValueFormatter.instance.getClass();
        return ValueFormatter.formatDecimal1(d);
    }
}
