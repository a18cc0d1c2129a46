/*
 * Casts each input to FrameCode and merges it into the delegate's source, passing NoneValue as the
 * second argument.
 */
package app.obd;

import java.io.Serializable;

public final class ResponseMapper
        extends AbstractFunction implements Serializable {
    public final HexDumpFunction delegate;

    @Override
    public final Object apply(Object value) {
        FrameCode frameCode = (FrameCode)value;
        return this.delegate.source.merge(
                frameCode, NoneValue.instance);
    }

    public ResponseMapper(HexDumpFunction source) {
        this.delegate = source;
    }
}
