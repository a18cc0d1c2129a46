/*
 * Singleton CAN message definition built from 628, a short name, a body type and two display
 * names. The static block creates it and the constructor publishes it in INSTANCE.
 */
package app.obd;

public final class CombinationMeterType extends CanMessage {
   public static CombinationMeterType INSTANCE;

   public CombinationMeterType() {
      super(628, "IPC", BodyType.instance, "Combination meter", "Комбинация приборов");
      INSTANCE = this;
   }

   static {
      new CombinationMeterType();
   }
}
