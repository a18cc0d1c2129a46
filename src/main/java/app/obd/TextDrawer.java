/*
 * Deferred drawing step bound to a chart context: run draws the pair's value as a string on the
 * context canvas, and call does the same and returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class TextDrawer extends BaseSupplier implements Serializable {

  public final double xOffset;
  public final ChartLineFunction context;

  public final Pair2 textSource;

  public TextDrawer(ChartLineFunction context, double startX, Pair2 textSource) {
    this.context = context;
    this.xOffset = startX;
    this.textSource = textSource;
  }

  /**
   * Draws the label text centered around the negated x offset.
   */
  @Override
  public final void run() {
    // With xOffset 10 and a string width of 30, x is -(10 + 15) = -25; y is twice the line height
    // plus 4.
    this.context.canvas.graphics.drawString(
      (String) this.textSource.value(),
      (float) (-(this.xOffset + (this.context.canvas.stringWidth((String) this.textSource.value()) / 2))),
      (this.context.canvas.lineHeight * 2) + 4f
    );
  }

  @Override
  public final Object call() {
    this.run();
    return Unit.INSTANCE;
  }
}
