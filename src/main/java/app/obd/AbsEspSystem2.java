/*
 * Builds the ABS/ESP sensor specification, code 1924 in the chassis category, with English and
 * Russian names.
 */
package app.obd;

public final class AbsEspSystem2 extends SensorSpec2 {
   public static AbsEspSystem2 INSTANCE;

   static {
      new AbsEspSystem2();
   }

   public AbsEspSystem2() {
      super(1924, "ABS/ESP", ChassisCategory.instance, "Anti-lock braking system/ESP", "Антиблокировочная система/Система стабилизации");
      INSTANCE = this;
   }
}
