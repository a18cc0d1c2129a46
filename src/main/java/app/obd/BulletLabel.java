/*
 * Builds a bullet label from a boxed index each time it is called. The label text comes from
 * interpolating the index between "- [" and "]".
 */
package app.obd;

import java.io.Serializable;

public final class BulletLabel extends FontHintsBase implements Serializable {
    public final IntBox index;

    public BulletLabel(IntBox index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        String[] parts = new String[]{"- [", "]"};
        StringInterpolation interpolator = new StringInterpolation(CoreConfig.instance.ofArray(parts));
        Integer value = this.index.value;
        String entry = interpolator.interpolate(CoreConfig.toPayload(new Object[]{value}));
        // The same string fills both text fields, so the entry shows identically either way.
        return new LocalizedText(entry, entry);
    }
}
