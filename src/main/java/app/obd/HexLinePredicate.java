package app.obd;

import java.io.Serializable;

/**
 * True for a line of a multi-frame reply ("1: 47 50 30"); a reply made of such lines alone is one
 * answer, while plain hex lines are one answer each.
 */
public final class HexLinePredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object line) {
        return new FrameLinePredicate().apply(line);
    }
}
