/*
 * A black double-buffered panel that draws two columns of labels, one per half, and a white text
 * line at the top, all in the largest font that fits the panel height. init and setText store new
 * content and repaint, and paintComponent reads the volatile text and columns once per paint. The
 * list of candidate fonts is built on the first paint and reused afterwards.
 */
package app.obd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

public final class DisplayComponent extends JPanel {
    public volatile String text;
    public volatile Pair2 columns;
    public final int baseSize;
    public final Font baseFont;
    public final Font fullFont;
    public final ObjectArrayBuffer fonts;
    public final GraphicsRenderer renderer;

    public DisplayComponent() {
        super(true);
        this.text = "";
        this.columns = new Pair2(EmptyList.INSTANCE, EmptyList.INSTANCE);
        this.setBackground(Color.BLACK);
        this.baseSize = 28;
        Font base = getFont();
        this.baseFont = base;
        this.fullFont = base.deriveFont((float) baseSize);
        this.fonts = new ObjectArrayBuffer(16);
        this.renderer = new GraphicsRenderer();
    }

    public void init(String text, ByteList left, ByteList right) {
        this.text = text;
        this.columns = new Pair2(left, right);
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    @Override
    public void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        renderer.paint(graphics);
        Dimension size = getSize();
        Pair2 pair = this.columns;
        ByteList left = (ByteList) pair.first;
        ByteList right = (ByteList) pair.second;
        // The longer column plus two lines: for example, columns of 5 and 3 labels need 7 lines of
        // the chosen font's height.
        int labelsOnSide = Math.max(left.length(), right.length()) + 2;
        int h = size.height;
        // Filled only on the first paint, so the line heights measured with that first Graphics
        // are reused for every later paint.
        if (fonts.isEmpty()) {
            // Font sizes from the default size down to 1
            for (int fontSize = baseSize; fontSize >= 1; fontSize--) {
                Font candidate = baseFont.deriveFont((float) fontSize);
                fonts.append(new Pair2(candidate, graphics.getFontMetrics(candidate).getHeight()));
            }
        }

        // The largest cached size whose lines fit the height; if none fits, the full-size font.
        Font font = fullFont;
        for (int i = 0; i < fonts.length(); i++) {
            Pair2 cached = (Pair2) fonts.elementAt(i);
            // With 7 lines and a panel 140 pixels high, a size whose line height is 20 fits (140),
            // while one of 21 needs 147 and is skipped.
            if (NumberUtils.unboxToInt(cached.second) * labelsOnSide <= h) {
                font = (Font) cached.first;
                break;
            }
        }
        graphics.setFont(font);
        FontMetrics metrics = graphics.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        int charWidth = metrics.charWidth('x');
        drawColumn(left, true, graphics, size, metrics, lineHeight, charWidth);
        drawColumn(right, false, graphics, size, metrics, lineHeight, charWidth);
        graphics.setColor(Color.WHITE);
        // The text is drawn last, at x 2 on the first line's baseline, so it sits over both
        // columns.
        graphics.drawString(this.text, 2, lineHeight);
    }

    public static void drawColumn(
            ByteList list,
            boolean leftSide,
            Graphics graphics,
            Dimension size,
            FontMetrics fontMetrics,
            int lineHeight,
            int charWidth
    ) {
        double width = size.getWidth();
        double half = width / 2.0;

        // Only the right column paints its half black before drawing, which covers any left-column
        // text that ran past the middle.
        if (!leftSide) {
            graphics.setColor(Color.BLACK);
            int halfInt = (int) half;
            graphics.fillRect(halfInt, 0, halfInt, (int) size.getHeight());
        }

        // Indent of one and a half 'x' widths: with charWidth 8 the labels start at 12 pixels, or
        // at half plus 12 in the right column.
        int cursor = charWidth * 3 / 2;
        int x;
        if (leftSide) {
            x = cursor;
        } else {
            x = (int) (half + cursor);
        }

        ((ByteList) ((AbstractSeq) list).toTypedArray(ProtocolsHolder.INSTANCE.loader)).filter(new NotNullPredicate())
                .forEach(new EllipsizedTextPainter(graphics, fontMetrics, lineHeight, width, half, cursor, x));
    }
}
