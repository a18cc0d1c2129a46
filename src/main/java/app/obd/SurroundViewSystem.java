/*
 * Singleton CAN module descriptor created when the class loads, with id 1947, code ADM, body
 * category and English and Russian names.
 */
package app.obd;

public final class SurroundViewSystem extends CanMessage {
   public static SurroundViewSystem INSTANCE;

   public SurroundViewSystem() {
      super(1947, "ADM", BodyType.INSTANCE, "Omnidirectional monitor camera", "Система кругового обзора");
      INSTANCE = this;
   }

   static {
      new SurroundViewSystem();
   }
}
