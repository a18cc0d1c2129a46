/*
 * Function that wraps a HexDumper's defaultIndices() in an IntArraySeq; for a NonZeroByteMatcher
 * at offset 5 the sequence holds 5, 6, 7 and 8.
 */
package app.obd;

import java.io.Serializable;

public final class IntArrayTransformer extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object input) {
        HexDumper dumper = (HexDumper) input;
        CoreConfig config = CoreConfig.instance;
        int[] indices = dumper.defaultIndices();
        config.getClass();
        return new IntArraySeq(indices);
    }
}
