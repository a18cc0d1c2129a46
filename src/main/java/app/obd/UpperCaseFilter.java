/*
 * Predicate that converts its argument to a char and returns Character.isUpperCase of it as a
 * Boolean. Characters that need more than one char cannot be tested this way.
 */
package app.obd;

import java.io.Serializable;

public final class UpperCaseFilter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        char c = NumberUtils.toChar(obj);
        DigitCheck digitCheck = DigitCheck.instance;
        CoreConfig coreConfig = CoreConfig.instance;
        digitCheck.getClass();
        return Boolean.valueOf(Character.isUpperCase(c));
    }
}
