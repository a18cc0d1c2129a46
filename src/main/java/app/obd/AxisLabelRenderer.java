/*
 * Draws one vertical grid line and its centred label for an axis tick given as a pair of value and
 * text, then returns Unit.
 */
package app.obd;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.io.Serializable;

public final class AxisLabelRenderer extends AbstractFunction implements Serializable {

    public final GraphPanelRenderer plot;
    public final LinearScale scale;

    @Override
    public final Object apply(Object obj) {
        PaintTheme paintTheme;
        Pair2 axis = (Pair2) obj;
        if (axis == null) {
            // A null tick throws LookupException before anything is drawn.
            throw new LookupException(axis);
        }
        Graphics2D graphics2D = this.plot.graphics;
        // The zero tick uses the secondary colour and other ticks the border colour; the label
        // always uses the text colour.
        if (axis.firstAsDouble() == 0.0d) {
            paintTheme = PaintTheme.instance;
            graphics2D.setColor(paintTheme.secondary);
        } else {
            paintTheme = PaintTheme.instance;
            graphics2D.setColor(paintTheme.border);
        }
        double scaled = this.scale.scaleToRaw(this.plot.xAxis, axis.firstAsDouble());
        // The line spans the plot area from y 10 to 10 + plotHeight - 1, at the x position mapped
        // from the tick value through the scale.
        this.plot.graphics.draw(new Line2D.Double(scaled, 10.0d, scaled, (((double) this.plot.plotHeight) + 10.0d) - 1.0d));
        this.plot.graphics.setColor(paintTheme.text);
        // The text is centred on the line by subtracting half its width and is placed one line
        // height below the bottom of the plot.
        this.plot.graphics.drawString((String) axis.getSecond(), (float) (scaled - ((double) (this.plot.stringWidth((String) axis.getSecond()) / 2))), (float) (((10.0d + ((double) this.plot.plotHeight)) + ((double) this.plot.lineHeight))));
        return Unit.INSTANCE;
    }

    public AxisLabelRenderer(GraphPanelRenderer plot, LinearScale scale) {
        this.scale = scale;
        plot.getClass();
        this.plot = plot;
    }
}
