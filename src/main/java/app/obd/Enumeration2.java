/*
 * Provides a base for option entries that carry a label, an enabled flag and a level.
 */
package app.obd;

public abstract class Enumeration2 {
    public final LocalizedText label;
    public final boolean enabled;
    public final int level;

    public Enumeration2(LocalizedText label, boolean enabled, int level) {
        this.label = label;
        this.enabled = enabled;
        this.level = level;
    }

    /**
     * Only the label text is printed, so the enabled flag and the level never show in string form.
     */
    @Override
    public final String toString() {
        return label.text;
    }
}
