package app.obd;

import java.io.Serializable;

/**
 * Converts each value to a double and returns it converted by the stored temperature unit.
 */
public final class DoubleMapper2 extends Expression implements Serializable {
    public final Converter3 unit;

    public DoubleMapper2(Converter3 unit) {
        this.unit = unit;
    }

    @Override
    public final Object apply(Object value) {
        return this.unit.convertDouble(NumberUtils.toDouble(value));
    }
}
