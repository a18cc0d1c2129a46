/*
 * Singleton created in the static initializer. It hands 90, "BCM", BodyType.INSTANCE and English
 * and Russian titles to KwpProtocol.
 */
package app.obd;

public final class BodyControlModule3 extends KwpProtocol {
   public static BodyControlModule3 INSTANCE;

   public BodyControlModule3() {
      super(90, "BCM", BodyType.INSTANCE, "Body electrical control module", "Кузовная электроника");
      INSTANCE = this;
   }

   static {
      new BodyControlModule3();
   }
}
