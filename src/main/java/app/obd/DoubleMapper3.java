/*
 * Converts its argument to a double and returns the text that formatDecimal1 produces for it.
 */
package app.obd;

import java.io.Serializable;

public final class DoubleMapper3 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        double number = NumberUtils.toDouble(value);
        return ValueFormatter.formatDecimal1(number);
    }
}
