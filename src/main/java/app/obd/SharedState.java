/*
 * Holds a static int counter that starts at zero and that ObdResponseTask reads.
 */
package app.obd;

public final class SharedState {
   public static int counter;

   static {
      new SharedState();
   }
}
