/*
 * Takes a byte array and encodes its first two bytes with DtcCodec; an array shorter than two
 * bytes throws ArrayIndexOutOfBoundsException.
 */
package app.obd;

import java.io.Serializable;

public final class BytePairFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object v) {
        byte[] pair = (byte[]) v;
        return DtcCodec.INSTANCE.encode(pair[0], pair[1]);
    }
}
