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
        Interpolator interpolator = new Interpolator(CoreConfig.wrapStrings(parts));
        Integer value = this.index.value;
        String entry = interpolator.format(CoreConfig.wrapArray((Object) new Object[]{value}));
        // The same string fills both text fields, so the entry shows identically either way.
        return new LocalizedText(entry, entry);
    }
}
