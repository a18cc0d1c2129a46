/*
 * Singleton CAN message entry with id 1910 and code "RBS", in the chassis category, with English
 * and Russian names for radar brake support.
 */
package app.obd;

public final class RadarBrakeSupport extends CanMessage {
   public static RadarBrakeSupport INSTANCE;

   static {
      new RadarBrakeSupport();
   }

   public RadarBrakeSupport() {
      super(1910, "RBS", ChassisCategory.instance, "Radar brake support", "Система автоторможения");
      INSTANCE = this;
   }
}
