/*
 * Labels one tick: the tick's exact decimal value as the scale formats it.
 */
package app.obd;

import java.io.Serializable;

public final class DecimalToStringMapper extends AbstractFunction implements Serializable {
    public final ChartScale scale;

    public DecimalToStringMapper(ChartScale scale) {
        this.scale = scale;
    }

    @Override
    public final Object apply(Object decimal) {
        return this.scale.format(((RationalValue) decimal).value.doubleValue());
    }
}
