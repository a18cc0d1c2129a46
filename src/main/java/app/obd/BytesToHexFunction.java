/*
 * Passes the byte array to CipherHelper.decrypt together with the core config, HexCodec3 and a
 * single-space separator, and returns the result.
 */
package app.obd;

import java.io.Serializable;

public final class BytesToHexFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object o) {
        byte[] bytes = (byte[]) o;
        return CipherHelper.decrypt(CoreConfig.instance, bytes, HexCodec3.instance, " ");
    }
}
