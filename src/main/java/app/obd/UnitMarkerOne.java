/*
 * Stateless marker whose constructor publishes the single instance created when the class loads.
 */
package app.obd;

public final class UnitMarkerOne {
   public static UnitMarkerOne INSTANCE;

   static {
      new UnitMarkerOne();
   }

   public UnitMarkerOne() {
      INSTANCE = this;
   }
}
