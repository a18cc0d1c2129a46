/*
 * Empty singleton whose only state is the INSTANCE reference set at class load.
 */
package app.obd;

public final class SelfHolder {
    public static SelfHolder INSTANCE;

   static {
      new SelfHolder();
   }

   public SelfHolder() {
      INSTANCE = this;
   }
}
