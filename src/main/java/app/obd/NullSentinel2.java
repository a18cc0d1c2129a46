/*
 * Singleton marker created in its static initializer. hashCode is always 0, toString is
 * "NullSentinel", and equals stays identity-based.
 */
package app.obd;

public final class NullSentinel2 {
   public static NullSentinel2 INSTANCE;

   public NullSentinel2() {
      INSTANCE = this;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      return "NullSentinel";
   }

   static {
      new NullSentinel2();
   }
}
