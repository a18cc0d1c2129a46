package app.obd;

import java.io.Serializable;

/**
 * True for a hex digit character.
 */
public final class HexCharPredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object ch) {
        return HexUtils.isHexDigit((Character) ch);
    }
}
