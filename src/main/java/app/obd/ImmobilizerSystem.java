/*
 * Registers the immobilizer as a KWP unit in the body category, with short name "Immo" and English
 * and Russian display names.
 */
package app.obd;

public final class ImmobilizerSystem extends KwpProtocol {
   public static ImmobilizerSystem INSTANCE;

   // the constructor registers the shared instance
   static {
      new ImmobilizerSystem();
   }

   public ImmobilizerSystem() {
      super(93, "Immo", BodyType.INSTANCE, "Immobilizer", "Иммобилайзер");
      INSTANCE = this;
   }
}
