/*
 * Immutable map of exactly two entries. Lookup, removal and insertion all compare keys the same
 * way: identical references match, a null probe matches only a null stored key, numbers go through
 * numericEquals, characters through charEquals, and anything else through equals. Updates never
 * change this map and return a new one instead: removal shrinks it to a SingleEntryMap, and adding
 * a new key grows it to a ThreeEntryMap.
 */
package app.obd;

import java.io.Serializable;

public final class PairMap extends AbstractMapView implements Serializable {
   public final Object key1;
   public final Object value1;
   public final Object key2;
   public final Object value2;

   public PairMap(Object key1, Object value1, Object key2, Object value2) {
      this.key1 = key1;
      this.value1 = value1;
      this.key2 = key2;
      this.value2 = value2;
   }

   @Override
   public int size() {
      return 2;
   }

   @Override
   public Option get(Object key) {
      // key1 is tested before key2, so if both stored keys compare equal, the first entry shadows
      // the second.
      Object first = this.key1;
      if(key == first ? true
            : key == null ? false
            : key instanceof Number ? NumberUtils.numericEquals((Number)key, first)
            : key instanceof Character ? NumberUtils.charEquals((Character)key, first) : key.equals(first)) {
         return new Description(this.value1);
      }
      Object second = this.key2;
      if(key == second ? true
            : key == null ? false
            : key instanceof Number ? NumberUtils.numericEquals((Number)key, second)
            : key instanceof Character ? NumberUtils.charEquals((Character)key, second) : key.equals(second)) {
         return new Description(this.value2);
      }
      // An absent key yields the shared empty option rather than null.
      return NoneValue.instance;
   }

   @Override
   public ImmutableHashMap iterator() {
      StoreHolder holder = StoreHolder.instance;
      CoreConfig config = CoreConfig.instance;
      Pair2 first = new Pair2(this.key1, this.value1);
      Pair2 second = new Pair2(this.key2, this.value2);
      Pair2[] pairs = new Pair2[]{first, second};
      config.getClass();
      ObjectArrayWrapper wrapped = CoreConfig.ofArray(pairs);
      holder.getClass();
      // Walks the two entries in order, key1 then key2, across the whole wrapped array.
      return new RangeIterator(wrapped, 0, wrapped.values.length);
   }

   @Override
   public void forEachEntry(Function action) {
      // A fresh Pair2 is built for each entry on every call.
      Pair2 first = new Pair2(this.key1, this.value1);
      action.apply(first);
      Pair2 second = new Pair2(this.key2, this.value2);
      action.apply(second);
   }

   @Override
   public CalibrationSource without(Object key) {
      Object first = this.key1;
      boolean matchesFirst = key == first ? true
            : key == null ? false
            : key instanceof Number ? NumberUtils.numericEquals((Number)key, first)
            : key instanceof Character ? NumberUtils.charEquals((Character)key, first) : key.equals(first);
      Object second = this.key2;
      // Removing key1 leaves only the second entry, so the map shrinks rather than keeping an
      // empty slot.
      if(matchesFirst) {
         return new SingleEntryMap(second, this.value2);
      }
      if(key == second ? true
            : key == null ? false
            : key instanceof Number ? NumberUtils.numericEquals((Number)key, second)
            : key instanceof Character ? NumberUtils.charEquals((Character)key, second) : key.equals(second)) {
         return new SingleEntryMap(this.key1, this.value1);
      }
      // The key matched neither entry, so the same instance is returned unchanged.
      return this;
   }

   @Override
   public CalibrationSource with(Pair2 entry) {
      Object key = entry.getFirst();
      Object value = entry.getSecond();
      Object first = this.key1;
      if(key == first ? true
            : key == null ? false
            : key instanceof Number ? NumberUtils.numericEquals((Number)key, first)
            : key instanceof Character ? NumberUtils.charEquals((Character)key, first) : key.equals(first)) {
         // The stored key1 object is kept and only the value changes, so a probe that matches only
         // through numericEquals or charEquals does not replace the original key object.
         return new PairMap(this.key1, value, this.key2, this.value2);
      }
      Object second = this.key2;
      boolean matchesSecond = key == second ? true
            : key == null ? false
            : key instanceof Number ? NumberUtils.numericEquals((Number)key, second)
            : key instanceof Character ? NumberUtils.charEquals((Character)key, second) : key.equals(second);
      if(matchesSecond) {
         return new PairMap(this.key1, this.value1, this.key2, value);
      }
      // A key matching neither entry is added as the third entry, and the first two keep their
      // order.
      return new ThreeEntryMap(this.key1, this.value1, this.key2, this.value2, key, value);
   }
}
