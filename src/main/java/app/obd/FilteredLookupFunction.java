/*
 * For each engine descriptor, adds a tab with the shared context to the filter panel, but only
 * when the panel finds no tab index for it.
 */
package app.obd;

import java.io.Serializable;

public final class FilteredLookupFunction extends AbstractFunction implements Serializable {
   public final TabsPanel filter;
   public final EmptyHolder3 context;

   public FilteredLookupFunction(TabsPanel filter, EmptyHolder3 context) {
      super();
      this.filter = filter;
      this.context = context;
   }

   @Override
   public final Object apply(Object input) {
      EngineDescriptor descriptor = (EngineDescriptor)input;
      // Returns addTab's result when no index is found, otherwise Unit.
      return this.filter.findTabIndex(descriptor).isEmpty() ? this.filter.addTab(this.context, descriptor) : Unit.INSTANCE;
   }
}
