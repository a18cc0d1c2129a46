/*
 * Stateless marker whose constructor publishes the single instance created when the class loads.
 */
package app.obd;

public final class UnitMarkerTwo {
   public static UnitMarkerTwo INSTANCE;

   static {
      new UnitMarkerTwo();
   }

   public UnitMarkerTwo() {
      INSTANCE = this;
   }
}
