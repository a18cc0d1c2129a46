/*
 * Tests whether a device's default range, mapped through a stored function, holds a stored string.
 * apply takes the device's optional range, maps a present value with key and wraps it in a
 * Description, or uses NoneValue when the range is empty, then asks that option whether it
 * contains key2.
 */
package app.obd;

import java.io.Serializable;

public final class ContainsPredicate extends AbstractFunction implements Serializable {
    public final AbstractFunction key;
    public final String key2;

    @Override
    public final Object apply(Object dev) {
        EmulatedDevice amp = (EmulatedDevice) dev;
        AppLauncher launcher = AppLauncher.instance;
        Listener key = this.key;
        String key2 = this.key2;
        launcher.getClass();
        Option range = amp.defaultRange();
        Option mapped;
        // When the range is empty, key is never called and the answer comes from
        // NoneValue.contains.
        if (!range.isEmpty()) {
            mapped = new Description(key.apply(range.get()));
        } else {
            mapped = NoneValue.instance;
        }
        return mapped.contains(key2);
    }

    public ContainsPredicate(AbstractFunction key, String key2) {
        this.key = key;
        this.key2 = key2;
    }
}
