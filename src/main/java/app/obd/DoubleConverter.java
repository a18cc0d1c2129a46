/*
 * Converts the argument to a double with NumberUtils and returns ValueFormatter.formatDecimal1 of
 * it.
 */
package app.obd;

import java.io.Serializable;

public final class DoubleConverter extends AbstractFunction implements Serializable {
   public Object apply(Object arg) {
      double d = NumberUtils.toDouble(arg);
      ValueFormatter.instance.getClass();
      return ValueFormatter.formatDecimal1(d);
   }
}
