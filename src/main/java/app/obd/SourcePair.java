/*
 * Carries a PositionReadAction and an Owner as a serializable pair, adding no behavior beyond
 * holding them.
 */
package app.obd;

import java.io.Serializable;

public final class SourcePair extends AbstractFunction2 implements Serializable {
    public final PositionReadAction left;
    public final Owner right;

    public SourcePair(PositionReadAction left, Owner right) {
        this.left = left;
        this.right = right;
    }
}
