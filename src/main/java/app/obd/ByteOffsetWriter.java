/*
 * Writes one byte into a frame buffer in place, taking its value from the config's next delta
 * shifted by 128.
 */
package app.obd;

import java.io.Serializable;

public final class ByteOffsetWriter extends AbstractFunction implements Serializable {
    public final HexByteTable config;

    public ByteOffsetWriter(HexByteTable canFrameConfig) {
        this.config = canFrameConfig;
    }

    @Override
    public final Object apply(Object object) {
        byte[] bytes = (byte[]) object;
        // Index 11 needs at least 12 bytes. The sum is narrowed to a byte, so a delta of 5 gives
        // 133, which is stored as -123.
        bytes[11] = (byte) (this.config.nextDelta() + 128);
        return Unit.INSTANCE;
    }
}
