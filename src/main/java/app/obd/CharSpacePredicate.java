/*
 * Converts its argument to a char and returns, boxed, whether that char is a Unicode space
 * character.
 */
package app.obd;

import java.io.Serializable;

public final class CharSpacePredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        char c = NumberUtils.toChar(value);
        // Only space separators count, so a tab or a newline gives false.
        return Character.isSpaceChar(c);
    }
}
