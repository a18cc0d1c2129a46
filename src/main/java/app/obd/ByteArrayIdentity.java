/*
 * Function that casts its argument to a byte array and returns that same array unchanged.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayIdentity extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        CoreConfig.instance.getClass();
        return bytes;
    }
}
