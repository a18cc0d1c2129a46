/*
 * Keeps the single UnitObject that the static initializer creates.
 */
package app.obd;

public final class UnitObject {
   public static UnitObject instance;

   static {
      new UnitObject();
   }

   public UnitObject() {
      // Every construction overwrites the static reference.
      instance = this;
   }
}
