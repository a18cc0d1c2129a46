/*
 * Function that returns the ydd field of its argument, which it casts to kvw.
 */
package pc;

import java.io.Serializable;

public final class jxe extends zfs implements Serializable {
   @Override
   public final Object ydd(Object variable) {
      return ((kvw)variable).ydd;
   }
}
