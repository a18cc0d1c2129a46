/*
 * Casts its input to a byte array and returns what ByteCodec.parse makes of it.
 */
package app.obd;

import java.io.Serializable;

/* File: pc/ByteDecoder2.java */
public final class ByteDecoder2 extends AbstractFunction implements Serializable {

    @Override
    public Object apply(Object it) {
        return ByteCodec.parse((byte[]) it);
    }
}
