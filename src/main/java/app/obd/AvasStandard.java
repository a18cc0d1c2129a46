/*
 * Singleton KWP protocol entry with code 209 for the acoustic vehicle alerting system, filed under
 * the body type.
 */
package app.obd;

public final class AvasStandard extends KwpProtocol {
   public static AvasStandard INSTANCE;

   static {
      new AvasStandard();
   }

   public AvasStandard() {
      super(209, "AVAS", BodyType.INSTANCE, "Acoustic vehicle alerting system", "Acoustic vehicle alerting system");
      INSTANCE = this;
   }
}
