/*
 * Deduplicating step. An item not yet in set is passed to seen, added to set, and the set is
 * returned. A repeated item is skipped and Unit is returned.
 */
package app.obd;

import java.io.Serializable;

public final class SetInsertFunction extends AbstractFunction implements Serializable {
   public final ItemSink seen;
   public final KeySet set;

   public SetInsertFunction(ItemSink seen, KeySet set) {
      this.seen = seen;
      this.set = set;
   }

   @Override
   public final Object apply(Object item) {
      if(this.set.containsElement(item) ^ true) {
         this.seen.withValue(item);
         SetOps.addTo(this.set, item);
         return this.set;
      } else {
         return Unit.INSTANCE;
      }
   }
}
