/*
 * Draws a chart into one off-screen image through its Graphics2D and font metrics. The constructor
 * derives the plot area and the two axis ranges from the image size and the font height. paint
 * fills the background, then draws the non-null y series, a rotated text label, the non-null x
 * series and the centred x-axis label, in that order. sizeMatches lets a caller decide whether
 * this renderer still fits a component or must be rebuilt.
 */
package app.obd;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public final class GraphPanelRenderer {
   public final double width;
   public final double height;
   public final int lineHeight;
   public final int axisMargin;
   public final Image buffer;
   public final Graphics2D graphics;
   public final FontMetrics fontMetrics;
   public final double plotWidth;
   public final double plotHeight;

   public final ScaledRange xAxis;
   public final ScaledRange yAxis;
   // The pixel ranges and the image under the names the chart cursor and panel read them by; the
   // image is also the lock that drawing into it and painting it out hold.
   public final ScaledRange xScale;
   public final ScaledRange yScale;
   public final Image image;
   public final Object lock;

   public final boolean sizeMatches(Dimension size) {
      // Compares the stored width and height with the component size as exact doubles.
      return this.width == size.getWidth() && this.height == size.getHeight();
   }

   public final int stringWidth(String text) {
      return this.fontMetrics.stringWidth(text);
   }

   /**
    * Saves the current transform, turns the drawing by a quarter turn in the negative angle
    * direction so that drawn text runs upward, runs the task, and puts the saved transform back.
    */
   public final Object runRotated(BaseSupplier transform) {
      AffineTransform old = this.graphics.getTransform();
      this.graphics.rotate(-1.5707963267948966D);
      Object result = transform.call();
      this.graphics.setTransform(old);
      return result;
   }

   public final void paint(ChartData data, LinearScale xMapper, LinearScale yMapper, ByteList xSeries, ByteList ySeries) {
      PaintTheme theme = PaintTheme.instance;
      this.graphics.setColor(theme.primary);
      this.graphics.fillRect(0, 0, (int)Math.ceil(this.width), (int)Math.ceil(this.height));
      ySeries.filter(new NonNullMatcher()).forEach(new ChartLineFunction(this, yMapper));
      this.graphics.setColor(theme.text);
      this.runRotated(new TextLabelOp(this, data));
      xSeries.filter(new NonNullPredicate3()).forEach(new AxisLabelRenderer(this, xMapper));
      this.graphics.setColor(theme.text);
      String xLabel = data.xLabel;
      // Centres the label within the margin plus plot width. For example, with a margin of 48, a
      // plot width of 342 and a text width of 100, labelX is (48 + 342 - 100) / 2 = 145.
      float labelX = (float)(((double)this.axisMargin + this.plotWidth - (double)this.fontMetrics.stringWidth(xLabel)) / 2.0);
      // Places the label below the plot, leaving two lines of text height. With a plot height of
      // 242 and a line height of 16, labelY is 10 + 242 + 32 + 4 = 288.
      float labelY = (float)(10.0 + this.plotHeight + (double)(this.lineHeight * 2) + 4.0);
      this.graphics.drawString(xLabel, labelX, labelY);
   }

   public GraphPanelRenderer(double width, double height, Image buffer, Graphics2D graphics, FontMetrics fontMetrics) {
      this.width = width;
      this.height = height;
      this.buffer = buffer;
      this.graphics = graphics;
      this.fontMetrics = fontMetrics;
      this.lineHeight = fontMetrics.getHeight();
      // The axis margin is three text lines wide. For example, a font height of 16 gives 48. On a
      // 400×300 image this leaves plotWidth = 400 - 48 - 10 = 342 and plotHeight = 300 - 10 - 48 =
      // 242.
      this.axisMargin = this.lineHeight * 3;
      double padding = 10.0;
      this.plotWidth = this.width - (double)this.axisMargin - padding;
      this.plotHeight = this.height - padding - (double)this.axisMargin;
      this.xAxis = new ScaledRange((double)this.axisMargin, this.plotWidth, false);
      this.yAxis = new ScaledRange(padding, this.plotHeight, true);
      this.xScale = this.xAxis;
      this.yScale = this.yAxis;
      this.image = buffer;
      this.lock = buffer;
   }
}
