/*
 * Passes a change to every plot of the graph table except the pane it came from. A Description
 * input moves each of the other plots by its integer value, and any other input only asks them to
 * refresh if changed.
 */
package app.obd;

import java.io.Serializable;

public final class BroadcastAction extends AbstractFunction implements Serializable {
    public final GraphPanel2 table;
    public final GraphPanel pane;

   public BroadcastAction(GraphPanel2 table, GraphPanel pane) {
      this.table = table;
      this.pane = pane;
   }

   @Override
   public final Object apply(Object input) {
      Option vol = (Option) input;
      GraphPanel2 table = this.table;
      GraphPanel pane = this.pane;
      ObjectArrayBuffer plots = table.plots;
      int size = plots.length();

      for (int idx = 0; idx < size; idx++) {
         GraphPanel plot = (GraphPanel) plots.elements[idx];
         // The comparison is by reference, so only the originating pane object itself is skipped.
         if (plot != null && plot != pane) {
            if (vol instanceof Description) {
               plot.moveBy(NumberUtils.toInt(((Description) vol).value));
            } else {
               plot.refreshIfChanged();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
