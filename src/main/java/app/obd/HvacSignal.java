/*
 * Defines the HVAC unit as a KwpProtocol built with 153, BodyType and English and Russian
 * descriptions, created once at class load.
 */
package app.obd;

public final class HvacSignal extends KwpProtocol {
   public static HvacSignal instance;

   static {
      new HvacSignal();
   }

   public HvacSignal() {
      super(153, "HVAC", BodyType.INSTANCE, "Heating, ventilation, air conditioning", "Отопление, вентиляция, кондиционер");
      instance = this;
   }
}
