/*
 * Singleton CAN UDS protocol entry for the acoustic alerting unit: code 1950, body group, created
 * at class load.
 */
package app.obd;

public final class AcousticVehicleAlerting extends CanUdsProtocol {
    public static AcousticVehicleAlerting INSTANCE;

   static {
      new AcousticVehicleAlerting();
   }

   public AcousticVehicleAlerting() {
      super(1950, "AVAS", BodyType.INSTANCE, "Acoustic vehicle alerting system", "Acoustic vehicle alerting system");
      INSTANCE = this;
   }
}
