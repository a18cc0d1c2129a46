/*
 * Pair subtype holding a double reading and a boolean flag; getNumber returns the double, getFlag
 * and getBoxedValue return them boxed, and the superclass receives two nulls.
 */
package app.obd;

public final class NumericReading extends Pair {
   public final double value;
   public final boolean flag;

   @Override
   public final double getNumber() {
      return this.value;
   }

   @Override
   public final Object getFlag() {
      return this.flag;
   }

   @Override
   public final Object getBoxedValue() {
      return this.value;
   }

   public NumericReading(double number, boolean flag) {
      this.value = number;
      this.flag = flag;
      super(null, null);
   }
}
