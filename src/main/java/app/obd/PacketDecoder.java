/*
 * Casts its input to FrameCode and returns codec.transform of it; any other input type throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class PacketDecoder extends AbstractFunction implements Serializable {
    public final ValueTransform codec;
    
    @Override
    public final Object apply(Object frame) {
        return codec.transform(((FrameCode)frame));
    }
    
    public PacketDecoder(ValueTransform codec) {
        super();
        this.codec = codec;
    }
}
