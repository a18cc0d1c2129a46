package app.obd;

import java.io.Serializable;

/**
 * True for the one character it was made with (the separator a split looks for).
 */
public final class CharPredicate extends AbstractFunction implements Serializable {
    public final char target;

    public CharPredicate(char target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object ch) {
        return NumberUtils.toChar(ch) == this.target;
    }
}
