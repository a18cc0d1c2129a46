/*
 * Singleton whose static initializer creates the one instance. It prints as "BitValueGetter" and
 * supplies StatusLabels' baseline pair as its default.
 */
package app.obd;

import java.io.Serializable;

public final class BitSwitchHelper extends AbstractFunction2 implements Serializable {
    public static BitSwitchHelper instance = null;
    // The pair the switch pages read from the instance.
    public final Pair2 baseline = StatusLabels.INSTANCE.baselinePair;

    static {
        new BitSwitchHelper();
    }

    public BitSwitchHelper() {
        // Every construction overwrites instance, so the last object built is the one published.
        instance = this;
    }

    @Override
    public String toString() {
        return "BitValueGetter";
    }

    public static Pair2 getDefaultValue() {
        return StatusLabels.INSTANCE.baselinePair;
    }
}
