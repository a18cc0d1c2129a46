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
}
