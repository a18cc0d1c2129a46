/*
 * Singleton KWP descriptor for the engine unit with id 17, built when the class loads.
 */
package app.obd;

public final class Engine extends KwpProtocol {
   public static Engine INSTANCE;

   public Engine() {
      super(17, "Engine", EngineType.INSTANCE, "Engine", "Двигатель");
      INSTANCE = this;
   }

   static {
      new Engine();
   }
}
