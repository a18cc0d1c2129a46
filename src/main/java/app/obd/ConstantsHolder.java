/*
 * Empty singleton. The static initializer creates one instance, and the constructor stores it in
 * INSTANCE.
 */
package app.obd;

public final class ConstantsHolder {
   public static ConstantsHolder INSTANCE;

   static {
      new ConstantsHolder();
   }

   public ConstantsHolder() {
      INSTANCE = this;
   }
}
