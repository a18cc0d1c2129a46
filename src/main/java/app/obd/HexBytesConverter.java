/*
 * Maps a byte array to whatever CipherHelper.decrypt returns for it, using the shared HexCodec3
 * and a single-space separator.
 */
package app.obd;

import java.io.Serializable;

public final class HexBytesConverter extends AbstractFunction implements Serializable {
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        HexCodec3 hexCodec3 = HexCodec3.instance;
        CoreConfig config = CoreConfig.instance;
        return CipherHelper.decrypt(config, bytes, hexCodec3, " ");
    }
}
