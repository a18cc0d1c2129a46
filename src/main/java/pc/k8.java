/*
 * Counts matches: each call tests the value with the predicate and, if bj.jcu accepts the result,
 * increments the counter's ydd. It always returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class k8 extends zfs implements Serializable {
   public final hbt ydd;
   public final v4u jcu;

   public k8(hbt counter, v4u predicate) {
      super();
      this.ydd = counter;
      this.jcu = predicate;
   }

   @Override
   public Object ydd(Object value) {
      if (bj.jcu(this.jcu.ydd(value))) {
         this.ydd.ydd++;
      }
      return hdb.ydd;
   }
}
