/*
 * Singleton KWP protocol entry with id 33 and code "4WD", in the chassis category, with English
 * and Russian names for four-wheel-drive control.
 */
package app.obd;

public final class FourWheelDrive2 extends KwpProtocol {
   public static FourWheelDrive2 INSTANCE;

   static {
      new FourWheelDrive2();
   }

   public FourWheelDrive2() {
      super(33, "4WD", ChassisCategory.instance, "4WD control system", "Управление полным приводом");
      INSTANCE = this;
   }
}
