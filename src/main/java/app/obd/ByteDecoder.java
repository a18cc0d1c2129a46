/*
 * Function from a byte array to whatever PayloadDecoder.decode returns for it; input of any other
 * type fails with ClassCastException at the cast.
 */
package app.obd;

import java.io.Serializable;

public final class ByteDecoder extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object input) {
        byte[] bytes = (byte[]) input;
        PayloadDecoder.INSTANCE.getClass();
        return PayloadDecoder.decode(bytes);
    }
}
