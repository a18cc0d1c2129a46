/*
 * Casts the argument to d1h, stores it in the shared x2a holder and returns hdb.ydd; a non-d1h
 * argument throws ClassCastException.
 */
package pc;

import java.io.Serializable;

public final class SetValueFunction extends zfs implements Serializable {
   public final x2a target;

   public final Object ydd(Object p1) {
      d1h value = (d1h)p1;
      this.target.ydd = value;
      return hdb.ydd;
   }

   public SetValueFunction(x2a target) {
      super();
      this.target = target;
   }
}
