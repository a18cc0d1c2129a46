/*
 * A picker table cell: its text, a tooltip, and whether it shows in bold (the sessions still in
 * memory, in the history lists).
 */
package app.obd;

public final class StyledCell {
    public final String text;
    public final String tooltip;
    public final boolean highlighted;

    public StyledCell(String text, String tooltip, boolean highlighted) {
        this.text = text;
        this.tooltip = tooltip;
        this.highlighted = highlighted;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
