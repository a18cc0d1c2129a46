/*
 * Single KwpProtocol entry created when the class loads, with number 10, code "EMCD",
 * ChassisCategory and two descriptive texts.
 */
package app.obd;

public final class ElectroMagneticDevice extends KwpProtocol {
   public static ElectroMagneticDevice instance;

   public ElectroMagneticDevice() {
      super(10, "EMCD", ChassisCategory.instance, "Electro magnetic control device", "Электромагнитный привод");
      instance = this;
   }

   static {
      new ElectroMagneticDevice();
   }
}
