/*
 * Singleton CAN message entry with code 1944 for the tire-pressure monitoring system, in the
 * chassis category, with English and Russian names.
 */
package app.obd;

public final class TirePressureMonitor extends CanMessage {
   public static TirePressureMonitor INSTANCE;

   static {
      new TirePressureMonitor();
   }

   public TirePressureMonitor() {
      super(1944, "TPMS", ChassisCategory.instance, "Tire-pressure monitoring system", "Система контроля давления в шинах");
      INSTANCE = this;
   }
}
