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
}
