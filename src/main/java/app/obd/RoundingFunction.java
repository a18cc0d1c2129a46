/*
 * Converts any numeric input to a double with NumberUtils and returns the result of
 * ValueFormatter.formatDecimal2 on it.
 */
package app.obd;

import java.io.Serializable;

public final class RoundingFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        return ValueFormatter.instance.formatDecimal2(NumberUtils.toDouble(value));
    }
}
