/*
 * Configures a list view with the panel's model, a double-click listener tied to this
 * configurator, and selection mode 2. It then returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ListConfigurator extends AbstractFunction implements Serializable {
   public final ParameterPanel model;

   public ListConfigurator(ParameterPanel model){
      super();
      this.model = model;
   }

   @Override
   public final Object apply(Object list){
      ObjectWrapper view = (ObjectWrapper)list;
      view.setModel(this.model.model);
      view.addMouseListener(new TableDoubleClickListener(this, view));
      view.setSelectionMode(2);
      return Unit.INSTANCE;
   }
}
