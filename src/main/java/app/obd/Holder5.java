/*
 * Empty singleton: the static initializer creates the only instance, which the constructor stores
 * in INSTANCE.
 */
package app.obd;

public final class Holder5 {
   public static Holder5 INSTANCE;

   public Holder5() {
      INSTANCE = this;
   }

   static {
      new Holder5();
   }
}
