/*
 * Predicate that converts its argument to a char and returns true unless it is a Unicode space,
 * line or paragraph separator.
 */
package app.obd;

import java.io.Serializable;

public final class NonSpaceFilter extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object obj) {
        char ch = NumberUtils.toChar(obj);
        DigitCheck digitCheck = DigitCheck.instance;
        CoreConfig coreConfig = CoreConfig.instance;
        digitCheck.getClass();
        return !Character.isSpaceChar(ch);
    }
}
