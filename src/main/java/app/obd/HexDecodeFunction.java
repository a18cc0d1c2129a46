/*
 * Decodes a byte array with the shared HexCodec; the CanObdProtocol passed to the constructor is
 * ignored.
 */
package app.obd;

import java.io.Serializable;

public final class HexDecodeFunction extends AbstractFunction implements Serializable {
    public HexDecodeFunction(CanObdProtocol outer) {
    }

    @Override
    public final Object apply(Object x) {
        byte[] bytes = (byte[]) x;
        return ByteStringDecoder.decodeBytes(HexCodec.instance, bytes);
    }
}
