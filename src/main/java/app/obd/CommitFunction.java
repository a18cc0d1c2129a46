/*
 * Callback that, when applied, shows its stored ByteList on the trouble-code page reached through
 * source.target.owner and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class CommitFunction extends AbstractFunction implements Serializable {
    public final SwingDispatchFunction2 source;
    public final ByteList target;

    public CommitFunction(SwingDispatchFunction2 swingDispatchFunction2, ByteList byteList) {
        this.source = swingDispatchFunction2;
        this.target = byteList;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is only cast; a value of another type throws here before the listener runs.
        EmptyHolder3 emptyHolder3 = (EmptyHolder3) obj;
        this.source.target.owner.showResults(this.target);
        return Unit.INSTANCE;
    }
}
