/*
 * Singleton CAN message entry created at class load, named SRS, registered with 0x273 and the body
 * type, with English and Russian descriptions.
 */
package app.obd;

public final class SupplementalRestraintSystem extends CanMessage {
   public static SupplementalRestraintSystem instance;

   public SupplementalRestraintSystem() {
      super(0x273, "SRS", BodyType.instance, "Supplemental restraint system", "Пассивная безопасность");
      instance = this;
   }

   static {
      new SupplementalRestraintSystem();
   }
}
