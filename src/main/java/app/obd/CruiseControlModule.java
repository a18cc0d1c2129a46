/*
 * Singleton CAN message entry with id 612 and code "CCM", in the chassis category, with English
 * and Russian names for the cruise control module.
 */
package app.obd;

public final class CruiseControlModule extends CanMessage {
   public static CruiseControlModule INSTANCE;

   static {
      new CruiseControlModule();
   }

   public CruiseControlModule() {
      super(612, "CCM", ChassisCategory.instance, "Cruise control module", "Круиз-контроль");
      INSTANCE = this;
   }
}
