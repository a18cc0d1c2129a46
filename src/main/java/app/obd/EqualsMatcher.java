/*
 * A predicate that compares each argument with a stored expected value. It checks identity first,
 * so a null argument matches a null expected value. A null expected value otherwise gives false,
 * numbers and characters are compared through NumberUtils, and anything else uses expected.equals.
 */
package app.obd;

import java.io.Serializable;

public final class EqualsMatcher extends AbstractFunction implements Serializable {
    public final Object expected;

    public EqualsMatcher(final Object expected) {
       super();
       this.expected = expected;
    }

    @Override
    public final Object apply(final Object a) {
        if (a == expected) {
            return true;
        } else if (expected == null) {
            return false;
        } else if (expected instanceof Number) {
            return NumberUtils.numericEquals((Number) expected, (Object) a);
        } else {
            return (expected instanceof Character) ? NumberUtils.charEquals((Character) expected, a) : expected.equals(a);
        }
    }
}
