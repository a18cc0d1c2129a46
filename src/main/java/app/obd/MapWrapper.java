/*
 * Adapts a java.util.Map to the program's mutable map interfaces, reading and writing straight
 * through to the wrapped map. Lookups return an Option: Description for a present key, NoneValue
 * for an absent one. In-place mutators such as putPair, remove, putEntry and putItem change the
 * wrapped map and return this. In contrast, clone, appendItem and appendPair work on a new wrapper
 * built from copyEmpty and withConverter.
 */
package app.obd;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class MapWrapper extends AbstractSignalNode implements ProductLike, Serializable {
   public final Map map;
   public final DesktopHintKeys factory;

   @Override
   public int size() {
      return this.map.size();
   }

   @Override
   public Option get(Object key) {
      Option result;
      label41: {
         Object value = this.map.get(key);
         // A null from get is ambiguous: containsKey separates a key mapped to null, which yields
         // Description(null), from a missing key, which yields NoneValue.instance.
         if (value == null) {
            if (this.map.containsKey(key)) {
               result = new Description((Object)null);
               break label41;
            }

            result = NoneValue.instance;
         } else {
            result = new Description(value);
         }
      }

      return result;
   }

   @Override
   public void putPair(Object key, Object value) {
      this.map.put(key, value);
   }

   @Override
   public ImmutableHashMap iterator() {
      return new MapEntryIterator2(this);
   }

   public String productPrefix() {
      return "JMapWrapper";
   }

   public int productArity() {
      return 1;
   }

   /**
    * Index 0 is the wrapped map, the only product element; any other index throws
    * IndexOutOfBoundsException with the index as its message.
    */
   public Object productElement(int x) {
      switch (x) {
         case 0:
            return this.map;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(x).toString());
      }
   }

   @Override
   public Wrapper asWrapper() {
      return this;
   }

   @Override
   public ByteList getRoot() {
      return this.getHead();
   }

   @Override
   public Object resolve(Listener accessor) {
      return this.resolveRaw(accessor);
   }

   @Override
   public Object getValue() {
      return this;
   }

   @Override
   public Object clone() {
      return (FontHints)copyEmpty().withConverter(this);
   }

   @Override
   public CalibrationSource appendItem(Object key) {
      return ((FontHints)copyEmpty().withConverter(this)).remove(key);
   }

   @Override
   public CalibrationSource appendPair(Pair2 kv) {
      return ((FontHints)copyEmpty().withConverter(this)).putItem(kv);
   }

   @Override
   public CalibrationSource asCalibrationSource() {
      return this;
   }

   @Override
   public FontHints remove(Object key) {
      this.map.remove(key);
      return this;
   }

   @Override
   public ItemSink putEntry(Object entry) {
      Pair2 e = (Pair2)entry;
      this.map.put(e.getKey(), e.getValue());
      return this;
   }

   @Override
   public FontHints putItem(Pair2 arg) {
      this.map.put(arg.getKey(), arg.getValue());
      return this;
   }

   /**
    * Adds the (key, value) pair to the wrapped map, as putItem does.
    */
   @Override
   public FontHints addItem(Object item) {
      return putItem((Pair2) item);
   }

   /**
    * The copy keeps the same factory but always starts with an empty HashMap, whatever Map type
    * this wrapper holds.
    */
   @Override
   public FontHints copyEmpty() {
      return new MapWrapper(this.factory, new HashMap());
   }

   @Override
   public IndexIterator productIterator() {
      BigIntFactory.instance.getClass();
      return new IndexIterator(this);
   }

   public MapWrapper(DesktopHintKeys factory, Map map) {
      super();
      this.map = map;
      // factory.getClass() throws NullPointerException for a null factory before it is stored; the
      // map argument gets no such check.
      factory.getClass();
      this.factory = factory;
   }
}
