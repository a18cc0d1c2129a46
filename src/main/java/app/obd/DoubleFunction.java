/*
 * Converts any input to a double through NumberUtils and returns it formatted by
 * ValueFormatter.formatDecimal2.
 */
package app.obd;

import java.io.Serializable;

public final class DoubleFunction extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
      double number = NumberUtils.toDouble(value);
      ValueFormatter.instance.getClass();
      return ValueFormatter.formatDecimal2(number);
   }
}
