/*
 * Returns rxu of the c8i part of a cuf argument.
 */
package pc;

import java.io.Serializable;

public final class KeyExtractor extends zfs implements Serializable {
   public final Object ydd(Object p1) {
      return ((cuf)p1).c8i().rxu();
   }
}
