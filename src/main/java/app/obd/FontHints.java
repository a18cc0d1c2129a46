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
}
