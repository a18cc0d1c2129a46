/*
 * Fills a toolbar in order: start and stop buttons from the scheduler with a separator between
 * them, then its observer, a 6-pixel horizontal strut, and its refresher. It returns Unit.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.Box;
import javax.swing.JToolBar;

public final class ToolBarConfigurator extends AbstractFunction implements Serializable {
   public final TaskScheduler actions;

   public ToolBarConfigurator(TaskScheduler actions){
      super();
      this.actions = actions;
   }

   @Override
   public final Object apply(Object toolBar){
      JToolBar bar = (JToolBar)toolBar;
      bar.add(new NonFocusButton(this.actions.startButton));
      bar.addSeparator();
      bar.add(new NonFocusButton(this.actions.stopButton));
      bar.add(this.actions.observer);
      bar.add(Box.createHorizontalStrut(6));
      bar.add(this.actions.refresher);
      return Unit.INSTANCE;
   }
}
