/*
 * The mutable map companion: createPrimary makes an empty map, and get(pairs) makes a new one
 * filled with the given (key, value) pairs.
 */
package app.obd;

public abstract class CollectionFactoryBase {
   public abstract CalibrationSource createPrimary();

   public abstract CalibrationSource createSecondary();

   public final Object get(Object pairs) {
      ItemSink map = (ItemSink) this.createPrimary();
      map.add((CollectionView) pairs);
      return map;
   }
}
