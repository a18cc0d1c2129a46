/*
 * Lowercases a String using the default locale's rules; a non-string fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class ToLowerFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        return ((String) obj).toLowerCase();
    }
}
