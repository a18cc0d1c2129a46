/*
 * Joins a byte array's elements with an empty separator and returns an x11 holding that same text
 * in both slots.
 */
package pc;

import java.io.Serializable;

public final class BytesToString extends zfs implements Serializable {
   public final Object ydd(Object p1) {
      byte[] bytes = (byte[])p1;
      rvw sequence = tuf.ydd(bytes);
      String text = v23.ydd("", sequence);
      return new x11(text, text);
   }
}
