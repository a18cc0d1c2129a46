/*
 * Wraps the byte array with CoreConfig.wrapBytes and returns the result of passing it, with the
 * string, to the codec's join.
 */
package app.obd;

public abstract class CipherHelper {
    public static String decrypt(CoreConfig coreConfig, byte[] bArr, HexCodec3 hexCodec3, String str) {
        coreConfig.getClass();
        ByteArrayValues values = CoreConfig.wrapBytes(bArr);
        hexCodec3.getClass();
        return hexCodec3.join(values, str);
    }
}
