/*
 * Registers the omnidirectional monitor camera module in the vehicle category, with short name
 * "ADM" and English and Russian display names.
 */
package app.obd;

public final class OmnidirectionalCamera extends ModuleBase {
   public static OmnidirectionalCamera INSTANCE;

   // the constructor registers the shared instance
   static {
      new OmnidirectionalCamera();
   }

   public OmnidirectionalCamera() {
      super(1947, "ADM", VehicleCategory.INSTANCE, "Omnidirectional monitor camera", "Система кругового обзора");
      INSTANCE = this;
   }
}
