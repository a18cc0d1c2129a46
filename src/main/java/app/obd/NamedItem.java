/*
 * Base for items that carry a localized label, an enabled flag and an index. toString shows only
 * the label's text.
 */
package app.obd;

public abstract class NamedItem {
    public final int index;
    public final LocalizedText label;
    public final boolean enabled;

    public NamedItem(LocalizedText label, boolean enabled, int index) {
        this.label = label;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final String toString() {
        return this.label.text;
    }
}
