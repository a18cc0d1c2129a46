package app.obd;

import java.io.Serializable;

/**
 * True for a character code a reader returned, false for -1, the end of the input.
 */
public final class NotEndOfStream extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object code) {
        return NumberUtils.toInt(code) != -1;
    }
}
