/*
 * Pushes an icon and a tooltip from a NamedValueType onto the target's valueLabel, changing each
 * property only when its value differs. run delegates to update so the action can be invoked as a
 * supplier.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IconUpdateAction extends BaseSupplier implements Serializable {
    public final LabelUpdater2 target;
    public final NamedValueType iconData;

    public IconUpdateAction(final LabelUpdater2 target, final NamedValueType iconData) {
        super();
        this.target = target;
        this.iconData = iconData;
    }

    @Override
    public final void run() {
        Option iconOption = this.iconData.valueType;
        LruCache cache = CoreConfig.instance.cache;
        Object value;
        // An empty valueType yields null, which clears the icon.
        if (!iconOption.isEmpty()) {
            value = iconOption.get();
        } else {
            cache.getClass();
            value = null;
        }

        ImageIcon icon = (ImageIcon) value;
        Icon current;
        // The comparison is null-aware: when the current icon and the new icon are both null, the
        // setter is skipped.
        if ((current = this.target.valueLabel.getIcon()) == null ? icon != null : !current.equals(icon)) {
            this.target.valueLabel.setIcon(icon);
        }

        String name = this.iconData.name;
        String toolTip;
        // A null tooltip always triggers the setter, even when name is also null.
        if ((toolTip = this.target.valueLabel.getToolTipText()) == null || !toolTip.equals(name)) {
            this.target.valueLabel.setToolTipText(name);
        }
    }

    @Override
    public final Object call() {
        this.run();
        return UnitValue.UNIT;
    }
}
