/*
 * Passes a byte array, converted by CoreConfig.ofBytes, and a string to the codec's join and
 * returns the result; config is only null-checked.
 */
package app.obd;

public abstract class ByteStringResolver {

    public static String resolve(CoreConfig config, byte[] bytes, HexCodec3 codec, String string) {
        config.getClass();
        return codec.join(CoreConfig.ofBytes(bytes), string);
    }
}
