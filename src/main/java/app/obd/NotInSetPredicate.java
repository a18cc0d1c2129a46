/*
 * Accepts an index only when it is absent from the row selection's selected set, so rows already
 * selected are filtered out.
 */
package app.obd;

import java.io.Serializable;

public final class NotInSetPredicate extends BaseCallback implements Serializable {
   public final RowSelection set;

   @Override
   public Object apply(Object o) {
      int index = NumberUtils.toInt(o);
      return !this.set.selected.contains(Integer.valueOf(index));
   }

   public NotInSetPredicate(RowSelection set) {
      this.set = set;
   }
}
