package pc;

import java.io.Serializable;

/**
 * Tests whether the key that c8i takes from a cuf argument is contained in the held set.
 */
public final class ContainsFilter extends zfs implements Serializable {
   public final dmq set;

   public final Object ydd(Object p1) {
      return ((dc)this.set).contains(((cuf)p1).c8i());
   }

   public ContainsFilter(s06 outputChannel, dmq set) {
      super();
      this.set = set;
   }
}
