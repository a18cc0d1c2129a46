package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolBarAdder extends AbstractFunction implements Serializable {
   public final void add(JToolBar bar) {
      // Adds the memory (GC) button at the end of the toolbar. apply does the same and returns Unit.
      bar.add(new GcButton());
   }

   @Override
   public final Object apply(Object bar) {
      ((JToolBar) bar).add(new GcButton());
      return Unit.instance;
   }
}
