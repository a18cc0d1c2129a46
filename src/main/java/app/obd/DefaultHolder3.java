/*
 * Holds a single stateless instance, which is created when the class loads.
 */
package app.obd;

public final class DefaultHolder3 {
   public static DefaultHolder3 INSTANCE;

   static {
      new DefaultHolder3();
   }

   public DefaultHolder3(){
      INSTANCE = this;
   }
}
