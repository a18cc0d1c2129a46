/*
 * Holds the fixed drawing colours and rendering hints as a singleton created when the class loads.
 * Its createTextMetrics makes an offscreen image matching the default screen, prepares its
 * graphics with the shared hints and a font, and bundles them with the font metrics.
 */
package app.obd;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

public final class PaintTheme {
    public static PaintTheme instance;
    public final GraphicsRenderer hints;
    public final Color primary;
    public final Color secondary;
    public final Color border;
    public final Color text;
    public final Color overlay;
    public final Color shadow;
    public final Color highlight;
    // The colours and hints under the names the chart panel reads them by: the curve is drawn in
    // highlight, the cursor's crosshair in XOR with shadow and its point in white.
    public final Color background;
    public final Color textColor;
    public final Color crosshair;
    public final Color pointColor;
    public final GraphicsRenderer painter;
    
    public final GraphPanelRenderer createTextMetrics(Font font, double width, double height) {
        GraphicsConfiguration config = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
        // The size is rounded up and clamped to at least one pixel, so width 0.3 gives 1 and width
        // 10.2 gives 11; zero or negative sizes never reach image creation.
        BufferedImage image = config.createCompatibleImage(Math.max(1, (int)Math.ceil(width)), Math.max(1, (int)Math.ceil(height)));
        Graphics2D g = image.createGraphics();
        // Hints are applied before the font is set, so the metrics are measured under the same
        // rendering settings used for drawing.
        hints.paint(g);
        g.setFont(font);
        FontMetrics metrics = g.getFontMetrics(font);
        return new GraphPanelRenderer(width, height, image, g, metrics);
    }
    
    public PaintTheme() {
        instance = this;
        hints = new GraphicsRenderer();
        primary = Color.BLACK;
        secondary = Color.WHITE;
        border = new Color(0.2f, 0.2f, 0.2f);
        // Text colour is the same object as secondary, which is white.
        text = secondary;
        // The overlay is white at 35% alpha, so content stays partly visible through it.
        overlay = new Color(1.0f, 1.0f, 1.0f, 0.35f);
        shadow = new Color(0.25f, 0.25f, 0.25f);
        highlight = Color.MAGENTA;
        background = primary;
        textColor = text;
        crosshair = shadow;
        pointColor = secondary;
        painter = hints;
    }
    
    static {
        new PaintTheme();
    }
}
