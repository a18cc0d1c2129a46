/*
 * Singleton factory set up by its static initializer. Both factory methods return a new
 * ChainedHashMap on every call, so callers never share a map.
 */
package app.obd;

public final class CollectionFactory extends CollectionFactoryBase {
   public static CollectionFactory INSTANCE;

   public CollectionFactory() {
      INSTANCE = this;
   }

   @Override
   public final CalibrationSource createPrimary() {
      return new ChainedHashMap();
   }

   @Override
   public final CalibrationSource createSecondary() {
      return new ChainedHashMap();
   }

   static {
      new CollectionFactory();
   }
}
