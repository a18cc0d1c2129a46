/*
 * Unwraps an Option2 argument by calling get on it.
 */
package app.obd;

import java.io.Serializable;

public final class ResultUnwrapper2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        return ((Option) value).get();
    }
}
