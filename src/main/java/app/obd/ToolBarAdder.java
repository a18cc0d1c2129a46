package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolBarAdder extends AbstractFunction implements Serializable {
   public final void add(JToolBar bar) {
      // Adds one SpacerComponent at the end of the toolbar. apply does the same and returns Unit.
      bar.add(new SpacerComponent());
   }

   @Override
   public final Object apply(Object bar) {
      ((JToolBar) bar).add(new SpacerComponent());
      return Unit.instance;
   }
}
