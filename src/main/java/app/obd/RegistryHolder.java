/*
 * Empty singleton. The static initializer creates one instance, and the constructor stores it in
 * INSTANCE.
 */
package app.obd;

public final class RegistryHolder {
   public static RegistryHolder INSTANCE;

   static {
      new RegistryHolder();
   }

   public RegistryHolder() {
      INSTANCE = this;
   }
}
