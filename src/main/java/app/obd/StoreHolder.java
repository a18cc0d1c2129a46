/*
 * Singleton holding one Log, created in the static initializer.
 */
package app.obd;

public final class StoreHolder {
   public static StoreHolder instance;
   public final Log store;

   public StoreHolder() {
      instance = this;
      store = new Log();
   }

   static {
      new StoreHolder();
   }
}
