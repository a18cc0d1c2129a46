/*
 * Tests whether the bit of mask at the argument's integer position is set.
 */
package app.obd;

import java.io.Serializable;

public final class BitMaskPredicate extends BaseCallback implements Serializable {
    public final int mask;

    public BitMaskPredicate(int i) {
        super();
        this.mask = i;
    }

    @Override
    public final Object apply(Object value) {
        int i = NumberUtils.toInt(value);
        // Java uses only the low five bits of the shift count, so position 33 tests bit 1.
        return (mask & (1 << i)) != 0;
    }
}
