/*
 * Singleton CAN UDS protocol entry for the SRS unit. The static block creates it, and the
 * constructor publishes it in INSTANCE.
 */
package app.obd;

public final class SupplementalRestraint extends CanUdsProtocol {

   public static SupplementalRestraint INSTANCE;


   public SupplementalRestraint() {
      super(1939, "SRS", BodyType.instance, "Supplemental restraint system", "Пассивная безопасность");
      INSTANCE = this;
   }

   static {
      new SupplementalRestraint();
   }
}
