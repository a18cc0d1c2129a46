/*
 * A predicate over string ids: it is true when the lookup's provider entries return a non-empty
 * result for that id.
 */
package app.obd;

import java.io.Serializable;

public final class ValuePresenceCheck extends AbstractFunction implements Serializable {
   public final ListProvider lookup;

   @Override
   public final Object apply(Object value) {
      String id = (String) value;
      return !this.lookup.provider.entries.get(id).isEmpty();
   }

   public ValuePresenceCheck(ListProvider lookup) {
      super();
      this.lookup = lookup;
   }
}
