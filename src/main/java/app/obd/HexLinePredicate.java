package app.obd;

import java.io.Serializable;

/**
 * True for a reply line made only of hex bytes.
 */
public final class HexLinePredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object line) {
        return !HexLineParser.parse((String) line).isEmpty();
    }
}
