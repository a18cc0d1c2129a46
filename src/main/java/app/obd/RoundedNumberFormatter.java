/*
 * Formats a number as its nearest whole value through Math.round: 2.5 becomes "3", -2.5 becomes
 * "-2", and NaN becomes "0".
 */
package app.obd;

import java.io.Serializable;

public final class RoundedNumberFormatter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object object) {
        double d = NumberUtils.toDouble(object);
        ValueFormatter.instance.getClass();
        Unit2.INSTANCE.getClass();
        return Long.valueOf(Math.round(d)).toString();
    }
}
