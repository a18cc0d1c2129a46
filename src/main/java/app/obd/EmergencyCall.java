/*
 * Singleton CAN UDS protocol entry with id 1945 and code "eCall", in the body category, using the
 * same English name for both languages.
 */
package app.obd;

public final class EmergencyCall extends CanUdsProtocol {
   public static EmergencyCall INSTANCE;

   static {
      new EmergencyCall();
   }

   public EmergencyCall() {
      super(1945, "eCall", BodyType.instance, "TCU Emergency call", "TCU Emergency call");
      INSTANCE = this;
   }
}
