/*
 * Casts its input to CanUdsProtocol and returns that object's code field.
 */
package app.obd;

import java.io.Serializable;

public final class ExtractFieldFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object code) {
        return ((CanUdsProtocol) code).code;
    }
}
