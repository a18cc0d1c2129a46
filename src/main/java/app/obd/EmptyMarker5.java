/*
 * Keeps the single BaudRate subclass object created at class load in instance.
 */
package app.obd;

public final class EmptyMarker5 extends BaudRate {
   public static EmptyMarker5 instance;

   static {
      new EmptyMarker5();
   }

   public EmptyMarker5() {
      instance = this;
   }

   // The plain 200-baud wake-up: a setting with no value and the code "baud200"
   @Override
   public final Pair2 getSettings() {
      return new Pair2((Object)"baud200", (Object)NoneValue.INSTANCE);
   }

   @Override
   public final String getCode() {
      return "baud200";
   }
}
