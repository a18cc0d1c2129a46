package app.obd;

import java.io.Serializable;

/**
 * Whether the switch's bit is set in a byte, as a Boolean.
 */
public final class BitFilter extends AbstractFunction implements Serializable {
    public final SwitchScaling owner;

    public BitFilter(SwitchScaling owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        return (NumberUtils.toInt(value) & 1 << this.owner.bit) != 0;
    }
}
