/*
 * Writes the supplier's value plus 128 into byte 11 of the given byte array, then returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class jvb extends zfs implements Serializable {
   public final zcs ydd;

   public jvb(zcs supplier) {
      super();
      this.ydd = supplier;
   }

   @Override
   public final Object ydd(Object argument) {
      ((byte[])argument)[11] = (byte)(this.ydd.ydd() + 128);
      return hdb.ydd;
   }
}
