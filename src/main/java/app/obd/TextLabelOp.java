/*
 * Draws a chart's y-axis label with the owning renderer's graphics. It exposes that drawing as
 * run, which returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class TextLabelOp extends BaseSupplier implements Serializable {
   public final GraphPanelRenderer owner;
   public final ChartData label;

   public TextLabelOp(GraphPanelRenderer owner, ChartData label) {
      super();
      // A null owner is rejected here at construction; a null label only fails later, in draw.
      owner.getClass();
      this.owner = owner;
      this.label = label;
   }

   @Override
   public final void run() {
      GraphPanelRenderer owner;
      // x is -((plotHeight + labelWidth) / 2 + 10); plotHeight 200 and width 40 give -130. y is
      // lineHeight plus 4.
      String yLabel;
      (owner = this.owner).graphics
         .drawString(
            yLabel = this.label.yLabel, -(float)((owner.plotHeight + (double)owner.stringWidth(yLabel)) / 2.0 + 10.0), (float)this.owner.lineHeight + 4.0F
         );
   }

   @Override
   public final Object call() {
      this.run();
      return Unit.INSTANCE;
   }
}
