/*
 * For a grouped mode 01 request that got no usable answer: each of its items gets no value.
 */
package app.obd;

import java.io.Serializable;

public final class NoMatchHandler extends AbstractFunction implements Serializable {
    public final ResponseDecoder decoder;

    public NoMatchHandler(ResponseDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final Object apply(Object index) {
        this.decoder.sink.compare(index, NoneValue.INSTANCE);
        return Unit.INSTANCE;
    }
}
