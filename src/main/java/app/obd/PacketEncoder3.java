/*
 * Casts its input to FrameCode and returns codec.evaluate of it; any other input type throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class PacketEncoder3 extends AbstractFunction implements Serializable {
    public final ValueTransform codec;
    
    @Override
    public final Object apply(Object frame) {
        return codec.evaluate(((FrameCode)frame));
    }
    
    public PacketEncoder3(ValueTransform codec) {
        super();
        this.codec = codec;
    }
}
