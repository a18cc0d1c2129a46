/*
 * Converts a numeric argument to int and then to a Character; the char cast keeps only the low 16
 * bits.
 */
package app.obd;

import java.io.Serializable;

public final class CharConverter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object it) {
      return Character.valueOf((char)NumberUtils.toInt(it));
   }
}
