package app.obd;

import java.io.Serializable;

/**
 * Hands on the bytes a ByteRange read, whose first byte says which of the values are present.
 */
public final class FirstByteFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object bytes) {
        return (byte[]) bytes;
    }
}
