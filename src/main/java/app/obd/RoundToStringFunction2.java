/*
 * Converts its argument to a double and returns Math.round of it as decimal text, so 2.5 gives "3"
 * and -2.5 gives "-2".
 */
package app.obd;

import java.io.Serializable;

public final class RoundToStringFunction2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object v) {
        double raw = NumberUtils.toDouble(v);
        ValueFormatter.instance.getClass();
        Unit2.INSTANCE.getClass();
        return Long.valueOf(Math.round(raw)).toString();
    }
}
