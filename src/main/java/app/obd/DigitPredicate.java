/*
 * Converts the argument to a char and reports Character.isDigit, which also accepts non-ASCII
 * Unicode digits.
 */
package app.obd;

import java.io.Serializable;

public final class DigitPredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        char ch = NumberUtils.toChar(value);
        DigitCheck config = DigitCheck.instance;
        CoreConfig config2 = CoreConfig.instance;
        config.getClass();
        return Character.isDigit(ch);
    }
}
