/*
 * Converts the argument to double and returns Math.round of it as text, so 2.5 gives "3" and -2.5
 * gives "-2".
 */
package app.obd;

import java.io.Serializable;

public final class RoundedDoubleFormatter extends AbstractFunction implements Serializable {
    public RoundedDoubleFormatter() {
    }

    @Override
    public final Object apply(Object obj) {
        double d = NumberUtils.toDouble(obj);
        return String.valueOf(Math.round(d));
    }
}
