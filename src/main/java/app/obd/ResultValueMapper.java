/*
 * Maps each ValueSource to its default value, giving null when that option is empty.
 */
package app.obd;

import java.io.Serializable;

public final class ResultValueMapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object o) {
        ValueSource source = (ValueSource) o;
        return source.getDefaultValue().orNull();
    }
}
