/*
 * Chassis message with id 611 and code PS, whose static block builds the shared instance at class
 * load.
 */
package app.obd;

public final class PowerSteering2 extends CanMessage {
   public static PowerSteering2 instance;

   static {
      new PowerSteering2();
   }

   public PowerSteering2() {
      super(611, "PS", ChassisCategory.instance, "Power steering", "Рулевое управление");
      // Any later construction replaces instance with the newer object.
      instance = this;
   }
}
