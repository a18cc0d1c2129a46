/*
 * Converts the argument to an int, boxes it and uses it as the key into the source's nested
 * lookup, casting the result to x11.
 */
package pc;

import java.io.Serializable;

public final class IntLookupFunction extends zfs implements Serializable {
   public final ara source;

   public final Object ydd(Object p1) {
      int key = bj.rxu(p1);
      return (x11)this.source.ydd.g2i.ydd(Integer.valueOf(key));
   }

   public IntLookupFunction(ara source) {
      super();
      this.source = source;
   }
}
