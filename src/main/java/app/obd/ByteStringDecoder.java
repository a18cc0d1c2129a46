/*
 * Decodes bytes through HexCodec.decode and trims whitespace; the codec argument is only
 * null-checked.
 */
package app.obd;

public abstract class ByteStringDecoder {
    public static String decodeBytes(HexCodec hexCodec, byte[] value) {
        hexCodec.getClass();
        return HexCodec.decode(value).trim();
    }
}
