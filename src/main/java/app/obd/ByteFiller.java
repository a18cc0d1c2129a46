/*
 * Fills a byte array's positions 9 to 13 with fixed base values, each shifted by a delta taken
 * from the shared HexByteTable.
 */
package app.obd;

import java.io.Serializable;

public final class ByteFiller extends AbstractFunction implements Serializable {
    public final HexByteTable randomSource;

    public ByteFiller(HexByteTable canFrameConfig) {
        super();
        this.randomSource = canFrameConfig;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        // Each sum is narrowed to a byte and wraps. With a delta of 0, 175 becomes -81, while 84,
        // 70, 78 and 74 stay as they are. A separate nextDelta call is made for each position, so
        // the deltas can differ.
        bytes[9] = ((byte) (this.randomSource.nextDelta() + 175));
        bytes[10] = ((byte) (this.randomSource.nextDelta() + 84));
        bytes[11] = ((byte) (this.randomSource.nextDelta() + 70));
        bytes[12] = ((byte) (this.randomSource.nextDelta() + 78));
        bytes[13] = ((byte) (this.randomSource.nextDelta() + 74));
        return Unit.INSTANCE;
    }
}
