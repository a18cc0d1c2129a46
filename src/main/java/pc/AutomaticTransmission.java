/*
 * Singleton built at class load, passing 25, "AT", f8w.jcu and English and Russian names to ylv.
 */
package pc;

public final class AutomaticTransmission extends ylv {

   public static AutomaticTransmission instance;

   public AutomaticTransmission() {
      super(25, "AT", f8w.jcu, "Automatic transmission", "Автоматическая трансмиссия");
      instance = this;
   }

    static {
        new AutomaticTransmission();
    }
}
