package pc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Text line plus left and right label lists, with the font shrunk until the larger list fits the
 * height.
 */
public final class tya extends JPanel {
    public volatile String ydd;
    public volatile ak1 jcu;
    public final int c8i;
    public final Font g2i;
    public final Font wbv;
    public final i5g e6d;
    public final yv4 rxu;

    public tya() {
        super(true);
        this.ydd = "";
        this.jcu = new ak1(nrn.ydd, nrn.ydd);
        this.setBackground(Color.BLACK);
        this.c8i = 28;
        Font base = getFont();
        this.g2i = base;
        this.wbv = base.deriveFont((float) c8i);
        this.e6d = new i5g(16);
        this.rxu = new yv4();
    }

    public void ydd(String text, gqb left, gqb right) {
        this.ydd = text;
        this.jcu = new ak1(left, right);
        repaint();
    }

    public void ydd(String text) {
        this.ydd = text;
        repaint();
    }

    @Override
    public void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        rxu.ydd(graphics);
        Dimension size = getSize();
        ak1 pair = this.jcu;

        if (pair != null) {
            gqb left = (gqb) pair.ydd;
            gqb right = (gqb) pair.jcu;
            // The two extra rows leave room beside the labels, including the text line drawn at
            // the top.
            int labelsOnSide = Math.max(left.size(), right.size()) + 2;
            int h = size.height;
            // The font cache is built once, on the first paint, using that paint's Graphics.
            if (e6d.isEmpty()) {
                int fontSize = c8i;
                new h01(fontSize, 1, 1);
                // Font sizes from the default size down to 1
                w8x sizes = new h01(fontSize, 1, -1);
                if (!sizes.g2i) {
                    while (true) {
                        Font candidate = g2i.deriveFont((float) fontSize);
                        i5g cache = e6d;
                        Integer lineHeight = graphics.getFontMetrics(candidate).getHeight();
                        cache.nc2(new ak1(candidate, lineHeight));
                        if (fontSize == sizes.e6d) break;
                        fontSize += sizes.c8i;
                    }
                }
            }

            i5g cache = e6d;
            nf1 fits = new nf1(this, h, labelsOnSide);
            s3u found = ogq.ydd(cache, fits);
            s3u fitting = found.i3e()
                    ? ika.ydd
                    : new d1h((Font) ((ak1) found.rxu()).rxu());
            // If no cached size fits, the full-size font wbv is used.
            Font font = (Font) (!fitting.i3e() ? fitting.rxu() : wbv);
            graphics.setFont(font);
            FontMetrics fontMetrics = graphics.getFontMetrics(font);
            FontMetrics metrics = fontMetrics;
            int lineHeight = fontMetrics.getHeight();
            int charWidth = fontMetrics.charWidth('x');
            ydd(left, true, graphics, size, metrics, lineHeight, charWidth);
            ydd(right, false, graphics, size, metrics, lineHeight, charWidth);
            graphics.setColor(Color.WHITE);
            graphics.drawString(this.ydd, 2, lineHeight);
            return;
        }
        // A null pair is rejected here, after super.paintComponent and rxu.ydd have already run.
        throw new ts1(pair);
    }

    public static void ydd(
            gqb list,
            boolean leftSide,
            Graphics graphics,
            Dimension size,
            FontMetrics fontMetrics,
            int lineHeight,
            int charWidth
    ) {
        double width = size.getWidth();
        double half = width / 2.0;

        if (!leftSide) {
            // The right half is cleared to black before drawing, so right labels never overlap
            // left ones.
            graphics.setColor(Color.BLACK);
            int halfInt = (int) half;
            graphics.fillRect(halfInt, 0, halfInt, (int) size.getHeight());
        }

        // Indent is one and a half character widths; for example, a charWidth of 10 gives 15.
        int cursor = charWidth * 3 / 2;
        int x;
        if (leftSide) {
            x = cursor;
        } else {
            x = (int) (half + cursor);
        }

        ptb sorted = (ptb) list.ydd(k2o.jcu.ydd);
        sorted.ydd_2(new s4()).ydd(new n7(graphics, fontMetrics, lineHeight,
                width, half, cursor, x));

    }
}
