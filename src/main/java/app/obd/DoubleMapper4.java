/*
 * Converts each value to a double and returns that number converted by the stored speed unit.
 */
package app.obd;

import java.io.Serializable;

public final class DoubleMapper4 extends Expression implements Serializable {
   public final SpeedUnit unit;

   public DoubleMapper4(SpeedUnit unit) {
      this.unit = unit;
   }

   @Override
   public final Object apply(Object value) {
      return this.unit.convert(NumberUtils.toDouble(value));
   }
}
