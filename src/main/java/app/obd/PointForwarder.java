package app.obd;

import java.io.Serializable;

public final class PointForwarder extends ActionHandler implements Serializable {
    public final PointSink sink;

    public PointForwarder(PointSink sink) {
        this.sink = sink;
    }

    @Override
    public final Object accept(Object pointObj) {
        NamedPair np2;
        if ((np2 = (NamedPair)pointObj) != null) {
            sink.sink.put(np2.getFirst(), np2.getSecond());
            return Unit.instance;
        }
        throw new InvalidValueException(np2);
    }
}
