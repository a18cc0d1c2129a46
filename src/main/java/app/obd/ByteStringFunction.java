/*
 * Converts a byte array to text via ByteStringResolver, passing the shared config, the hex codec
 * and an empty string.
 */
package app.obd;

import java.io.Serializable;

public final class ByteStringFunction extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object x) {
        byte[] bytes = (byte[]) x;
        HexCodec3 codec = HexCodec3.instance;
        return ByteStringResolver.resolve(CoreConfig.instance, bytes, codec, "");
    }
}
