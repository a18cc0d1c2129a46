/*
 * Stateless marker whose constructor publishes the single instance created when the class loads.
 */
package app.obd;

public final class UnitMarkerThree {
   public static UnitMarkerThree INSTANCE;

   static {
      new UnitMarkerThree();
   }

   public UnitMarkerThree() {
      INSTANCE = this;
   }
}
