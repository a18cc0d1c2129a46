/*
 * Creates a single instance at class load and publishes it through INSTANCE; it carries no state.
 */
package app.obd;

public final class InstanceHolder4 {
   public static InstanceHolder4 INSTANCE;

   static {
      new InstanceHolder4();
   }

   public InstanceHolder4() {
      INSTANCE = this;
   }
}
