/*
 * Draws one horizontal grid line across the plot for a value pair, then runs a rotated TextDrawer
 * for its label. A zero value is drawn in the theme's secondary colour and any other value in the
 * border colour.
 */
package app.obd;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.io.Serializable;

public final class ChartLineFunction extends AbstractFunction implements Serializable {
    public final GraphPanelRenderer canvas;
    
    public final LinearScale scale;
    
    public Object apply(Object p1) {
      Pair2 pair = (Pair2)p1;
      // A null pair throws LookupException instead of drawing.
      if (pair != null) {
        Graphics2D graphics2D1 = this.canvas.graphics;
        PaintTheme paintTheme = PaintTheme.instance;
        Color color;
        if (pair.firstAsDouble() == 0.0D) {
          color = paintTheme.secondary;
        } else {
          color = paintTheme.border;
        } 
        graphics2D1.setColor(color);
        // Maps the pair's first value to a pixel y through the scale and the canvas y axis.
        double y = this.scale.scaleToRaw(this.canvas.yAxis, pair.firstAsDouble());
        Graphics2D graphics2D2 = this.canvas.graphics;
        double x1 = this.canvas.axisMargin;
        // Spans from axisMargin to axisMargin plus plotWidth minus one, so the line covers exactly
        // plotWidth pixels.
        graphics2D2.draw(new Line2D.Double(x1, y, x1 + this.canvas.plotWidth - 1.0D, y));
        // The text colour must be set before runRotated, since the drawer works on the same
        // graphics.
        this.canvas.graphics.setColor(paintTheme.text);
        this.canvas.runRotated(new TextDrawer(this, y, pair));
        return Unit.INSTANCE;
      } 
      throw new LookupException(pair);
    }
    
    public ChartLineFunction(GraphPanelRenderer canvas, LinearScale scale) {
      this.canvas = canvas;
      this.scale = scale;
    }

}
