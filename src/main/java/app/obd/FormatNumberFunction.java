/*
 * Converts its argument to a double and returns ValueFormatter.formatDecimal1 of it.
 */
package app.obd;

import java.io.Serializable;

public final class FormatNumberFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        double x = NumberUtils.toDouble(obj);
        ValueFormatter.instance.getClass();
        return ValueFormatter.formatDecimal1(x);
    }
}
