/*
 * Draws one labelled row of text at a row-dependent baseline: the name followed by the value,
 * white when highlighted and light gray otherwise. When the joined text is wider than the column
 * allows, the name is drawn in full and its right part is covered by a black box. An ellipsis plus
 * the value is then drawn on that box, right-aligned to the column edge.
 */
package app.obd;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

public final class EllipsizedTextPainter extends AbstractFunction implements Serializable {
    public final Graphics graphics;
    public final FontMetrics metrics;
    public final int rowHeight;
    public final double width;
    public final double columnWidth;
    public final int columnOffset;
    public final int xOffset;

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object obj) {
        // Each pair holds a CellValue and its row number. A null pair throws LookupException.
        Pair2 pair = (Pair2)obj;
        if (pair != null) {
            Color color = ((LabelSpec) pair.first()).highlighted ? Color.WHITE : Color.LIGHT_GRAY;
            String name = ((LabelSpec) pair.first()).name;
            String text = ((LabelSpec) pair.first()).value;
            StringBuilder builder = new StringBuilder(16).append("").append(name);
            // fullText is the name with the value appended by StringAppender; the empty-string
            // prefix only starts the builder.
            String fullText = StringAppender.appendString(text, builder);
            // Usable width is the column width minus its offset, truncated to int: for example
            // 200.0 - 12 gives 188.
            int availableWidth = (int)(this.columnWidth - (double)this.columnOffset);
            // Row r gets baseline rowHeight * (r + 2), which leaves two rows above the first: with
            // rowHeight 14, row 0 draws at y 28 and row 1 at y 42.
            int y = this.rowHeight * (pair.secondAsInt() + 2);

            this.graphics.setColor(color);
            // An empty value is never truncated, even if the name alone is too wide, because there
            // would be no tail to show.
            if (!text.isEmpty() && (this.metrics.stringWidth(fullText) > availableWidth)) {
                // Draw the name, then cover its end with the value prefixed by an ellipsis
                this.graphics.drawString(name, xOffset, y);
                this.graphics.setColor(Color.BLACK);
                String tail = new StringBuilder(16).append("\u2026").append(text).toString();
                int tailWidth = this.metrics.stringWidth(tail);
                // Right-aligns the tail to the column edge: with xOffset 5, available width 188
                // and a tail 40 wide, the tail starts at x 153.
                int startX = xOffset + availableWidth - tailWidth;
                
                // The black box starts one row above the baseline, is two rows tall, and runs from
                // startX to the panel width, so it hides whatever of the name lies under the tail.
                this.graphics.fillRect(startX, y - this.rowHeight, (int)(this.width - (double)startX), 2 * this.rowHeight);
                this.graphics.setColor(color);
                this.graphics.drawString(tail, startX, y);
            } else {
                this.graphics.drawString(fullText, xOffset, y);
            }
            return Unit.INSTANCE;
        }
        // A null pair reaches this throw; every non-null pair returns Unit above.
        throw new LookupException(pair);
    }

    public EllipsizedTextPainter(Graphics g, FontMetrics fm, int rowHeight, double width, double columnWidth, int columnOffset, int xOffset) {
        this.graphics = g;
        this.metrics = fm;
        this.rowHeight = rowHeight;
        this.width = width;
        this.columnWidth = columnWidth;
        this.columnOffset = columnOffset;
        this.xOffset = xOffset;
    }
}
