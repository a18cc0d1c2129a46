/*
 * Maps a ParameterDescriptor to its display text; any other input throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor extends AbstractFunction implements Serializable {
    public final Object apply(Object obj) {
        return ((ParameterDescriptor) obj).displayText();
    }
}
