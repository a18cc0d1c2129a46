/*
 * A two-argument function that treats its first argument as an ObdDevice2 and returns its
 * isConnectable answer for the second.
 */
package app.obd;

import java.io.Serializable;

public final class ApplyFunction3 extends TimestampComparator2 implements Serializable {
   @Override
   public final Object compare(Object ax, Object bx) {
      // An ax that is not an ObdDevice2 throws ClassCastException.
      return ((ObdDevice2)ax).isConnectable(bx);
   }
}
