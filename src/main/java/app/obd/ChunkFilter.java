/*
 * The trouble code of a two-byte pair of a mode 03 reply; an all-zero pair only fills the frame
 * and holds no code, so the function is not defined there.
 */
package app.obd;

import java.io.Serializable;

public final class ChunkFilter extends Function1Base implements Serializable {
    @Override
    public final boolean matches(Object value) {
        byte[] pair = (byte[]) value;
        return pair[0] != 0 || pair[1] != 0;
    }

    @Override
    public final Object unwrap(Object value, Listener fallback) {
        byte[] pair = (byte[]) value;
        return matches(pair) ? DtcCodec.INSTANCE.encode(pair[0], pair[1]) : fallback.apply(pair);
    }
}
