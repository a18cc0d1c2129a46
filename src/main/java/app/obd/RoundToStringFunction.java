/*
 * Converts its argument to a double and returns Math.round of it as decimal text, so 2.5 gives "3"
 * and -2.5 gives "-2".
 */
package app.obd;

import java.io.Serializable;

public final class RoundToStringFunction extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object obj) {
        double x = NumberUtils.toDouble(obj);
        ValueFormatter.instance.getClass();
        Unit2.INSTANCE.getClass();
        return Long.valueOf(Math.round(x)).toString();
    }
}
