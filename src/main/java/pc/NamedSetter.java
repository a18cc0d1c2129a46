/*
 * Casts the argument to pfb, stores the name on the target's wbv object and then calls its ydd,
 * returning hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class NamedSetter extends zfs implements Serializable {
   public final qld target;
   public final String name;

   public final Object ydd(Object p1) {
      p1 = (pfb)p1;
      // The name is assigned first so that the following ydd call sees the new value.
      this.target.wbv.e6d = this.name;
      this.target.wbv.ydd();
      return hdb.ydd;
   }

   public NamedSetter(qld target, String name) {
      super();
      this.target = target;
      this.name = name;
   }
}
