/*
 * Predicate that is true when HistoryPreferences.encodeKey of the descriptor equals the expected
 * string. A null expected value never matches, since String.equals returns false for null.
 */
package app.obd;

import java.io.Serializable;

public final class StringMatcher extends AbstractFunction implements Serializable {
    public final String expected;

    @Override
    public final Object apply(Object obj) {
        ParameterDescriptor parameterDescriptor = (ParameterDescriptor) obj;
        HistoryPreferences.instance.getClass();
        return HistoryPreferences.encodeKey(parameterDescriptor).equals(this.expected);
    }

    public StringMatcher(String str) {
        this.expected = str;
    }
}
