/*
 * Holds one shared instance, which its constructor stores in INSTANCE when the class loads.
 */
package app.obd;

public final class DefaultHolder4 {
   public static DefaultHolder4 INSTANCE;

   static {
      new DefaultHolder4();
   }

   public DefaultHolder4() {
      INSTANCE = this;
   }
}
