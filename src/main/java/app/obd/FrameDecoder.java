package app.obd;

import java.io.Serializable;

/**
 * Keeps the emulated engine's data block alive: before each request the engine speed (bytes 20-21,
 * about 900 rpm), the manifold pressure (byte 19) and the battery voltage (byte 49) move by one step
 * around their idle values.
 */
public final class FrameDecoder extends AbstractFunction implements Serializable {
    public final HexByteTable table;

    public FrameDecoder(HexByteTable table) {
        this.table = table;
    }

    @Override
    public final Object apply(Object value) {
        byte[] bytes = (byte[]) value;
        bytes[19] = (byte) (this.table.nextDelta() + 0x1F);
        bytes[21] = (byte) (this.table.nextDelta() * 4 + 0x08);
        bytes[49] = (byte) (this.table.nextDelta() + 0xB2);
        return Unit.INSTANCE;
    }
}
