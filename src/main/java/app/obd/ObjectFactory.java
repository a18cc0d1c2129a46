package app.obd;

/**
 * Wraps a plain array in the array view of its element type; empty is the shared view of no
 * objects.
 */
public final class ObjectFactory {
   public static ObjectFactory instance;
   public final ObjectArrayWrapper empty;

   static {
      new ObjectFactory();
   }

   public ObjectFactory() {
      instance = this;
      this.empty = new ObjectArrayWrapper(new Object[0]);
   }

   /**
    * Null gives null. An array of a kind with no view here throws LookupException.
    */
   public static PrimitiveArray wrap(Object array) {
      if (array == null) {
         return null;
      } else if (array instanceof Object[]) {
         return new ObjectArrayWrapper((Object[]) array);
      } else if (array instanceof int[]) {
         return new IntArrayVector((int[]) array);
      } else if (array instanceof long[]) {
         return new LongArrayVector((long[]) array);
      } else if (array instanceof float[]) {
         return new FloatArrayValue((float[]) array);
      } else if (array instanceof char[]) {
         return new CharArrayList((char[]) array);
      } else if (array instanceof byte[]) {
         return new ByteArrayValues((byte[]) array);
      } else if (array instanceof boolean[]) {
         return new BooleanArrayList((boolean[]) array);
      } else if (array instanceof Unit[]) {
         return new ValueArray((Unit[]) array);
      }
      throw new LookupException(array);
   }
}
