/*
 * Casts its argument to a byte array and returns what ybr.ydd gives for it.
 */
package pc;

import java.io.Serializable;

public final class AsciiTextFunction extends zfs implements Serializable {

   public Object ydd(Object value) {
      byte[] data = (byte[])value;
      ybr.ydd.getClass();
      return ybr.ydd(data);
   }
}
