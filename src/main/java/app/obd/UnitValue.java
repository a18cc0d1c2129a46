/*
 * Keeps one shared instance, which the constructor stores in INSTANCE when the class loads.
 */
package app.obd;

public final class UnitValue extends Converter3 {
   public static UnitValue INSTANCE;
   // The same object under the name other callers use.
   public static UnitValue instance;
   // The result of functions that return nothing, under the name these callers use.
   public static final Unit UNIT = Unit.INSTANCE;

   static {
      new UnitValue();
   }

   public UnitValue() {
      INSTANCE = this;
      instance = this;
   }
}
