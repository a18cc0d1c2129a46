/*
 * Registers a shared instance when the class loads; any later construction replaces the static
 * instance.
 */
package app.obd;

public final class SharedInstance5 {
   public static SharedInstance5 instance;

   static {
      new SharedInstance5();
   }

   public SharedInstance5() {
      instance = this;
   }
}
