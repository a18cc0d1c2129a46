/*
 * Passes a point's two Pair2 elements to the decoder's sink through compare and returns
 * Unit.instance; a null point raises LookupException.
 */
package app.obd;

import java.io.Serializable;

public final class PointForwarder extends AbstractFunction implements Serializable {
    public final ResponseDecoder sink;

    public PointForwarder(ResponseDecoder sink) {
        this.sink = sink;
    }

    @Override
    public final Object apply(Object pointObj) {
        Pair2 np2;
        if ((np2 = (Pair2)pointObj) != null) {
            sink.sink.compare(np2.getFirst(), np2.getSecond());
            return Unit.instance;
        }
        throw new LookupException(np2);
    }
}
