package app.obd;

/**
 * A mutable map: putPair and addItem change the receiver, while withPair, withItem and copy leave
 * it unchanged and give a new map.
 */
public interface FontHints extends CalibrationSource, ItemSink, Cloneable {
   FontHints copy();

   FontHints remove(Object key);

   /**
    * Unlike withPair(key, value), this returns nothing, so any effect stays on the receiver.
    */
   void putPair(Object key, Object value);

   FontHints withPair(Object key, Object value);

   FontHints withItem(Object item);

   FontHints addItem(Object item);

   /** getOrElseUpdate: the value under key, or make's value, which is then stored under key. */
   default Object computeValue(Object key, FontHintsBase make) {
      Option found = get(key);
      if (!found.isEmpty()) {
         return found.get();
      }
      Object value = make.call();
      putPair(key, value);
      return value;
   }

   /**
    * A mutable map is its own builder: each (key, value) pair goes in through addItem; the maps
    * that name this putItem or putEntry reach it too.
    */
   default ItemSink withValue(Object item) {
      return addItem(item);
   }

   /** += of one (key, value) pair, under the name ChainedHashMap gives it. */
   default FontHints updatePair(Pair2 entry) {
      return addItem(entry);
   }

   default FontHints putItem(Pair2 entry) {
      return addItem(entry);
   }

   default ItemSink putEntry(Object entry) {
      return addItem(entry);
   }

   /**
    * The maps grow as pairs come, so a size hint is only a hint and changes nothing.
    */
   default void setCount(int size) {
      // nothing to reserve
   }

   /** The empty map of this kind (each map class gives it). */
   CalibrationSource empty();

   /** newBuilder: a mutable map builds into a fresh empty map of its kind. */
   default ItemSink getNode() {
      return (ItemSink) empty();
   }

   /** sizeHint under the name the maps override. */
   default void setLevel(int size) {
      setCount(size);
   }

   /** sizeHintBounded under the name the maps override. */
   default void acceptAt(int size, AbstractSequence bound) {
      putEntry(size, bound);
   }

   /** ++= under the name the maps override. */
   default ValueBuilder convertWith(CollectionView elements) {
      return withConverter(elements);
   }

   /** The companion of the mutable collections. */
   default ServiceScope getType() {
      return DefaultBufferFactory.INSTANCE;
   }

   /** + (pair): a copy of this map with the pair added. */
   default CalibrationSource appendItem(Object item) {
      return copy().addItem(item);
   }

   /** This map as the mutable map type (repr). */
   default FontHints asNodeView() {
      return this;
   }

   /** mapResult under the name the maps override: a builder whose result goes through mapper. */
   default Object resolve(Listener mapper) {
      return resolveRaw(mapper);
   }

   /** Builder.mapResult's own body, which the maps reach from resolve. */
   default ItemSink resolveRaw(Listener mapper) {
      return new MappingWrapper(this, mapper);
   }
}
