/*
 * Immutable description of one table column: two text labels, a key, and visible and editable
 * flags, all fixed at construction.
 */
package app.obd;

public final class ColumnSpec {
    public final String title;
    public final String subtitle;
    public final String key;
    public final boolean visible;
    public final boolean editable;

    public ColumnSpec(String title, String subtitle, String key, boolean visible, boolean editable) {
        this.title = title;
        this.subtitle = subtitle;
        this.key = key;
        this.visible = visible;
        this.editable = editable;
    }
}
