/*
 * Singleton created in the static initializer. The constructor passes 25, the short name "AT",
 * TransmissionItem.INSTANCE and English and Russian titles to the superclass.
 */
package app.obd;

public final class AutomaticTransmissionEcu extends KLine5BaudProtocol2 {
   public static AutomaticTransmissionEcu INSTANCE;

   public AutomaticTransmissionEcu() {
      super(25, "AT", TransmissionItem.INSTANCE, "Automatic transmission", "Автоматическая трансмиссия");
      INSTANCE = this;
   }

   static {
      new AutomaticTransmissionEcu();
   }
}
