package app.obd;

import java.io.Serializable;

public final class DoubleValueFunction extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object p1) {
        // Any numeric input is converted to double before formatting.
        double value = NumberUtils.toDouble(p1);

        return ValueFormatter.formatDecimal2(value);
    }
}
