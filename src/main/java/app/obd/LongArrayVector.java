/*
 * Wraps a long array as a primitive array using the long element adapter. Reads box the values,
 * writes unbox them through NumberUtils, and getArray returns the same array instance.
 */
package app.obd;

import java.io.Serializable;

public final class LongArrayVector extends PrimitiveArray implements Serializable {
   public final long[] values;

   public final long[] getValues() { return this.values; }

   public LongArrayVector(long[] values) {
      this.values = values;
   }

   @Override
   public Pid getElementType() {
      return TypeAdapterRegistry.INSTANCE.longAdapter;
   }

   @Override
   public int length() {
      return this.values.length;
   }

   @Override
   public void set(int index, Object value) {
      long unboxed = NumberUtils.toLong(value);
      this.values[index] = unboxed;
   }

   @Override
   public Object apply(Object key) {
      // The key is converted to an int index, and an index outside the array throws
      // ArrayIndexOutOfBoundsException.
      int index = NumberUtils.toInt(key);
      return this.values[index];
   }

   @Override
   public Object get(int index) {
      return this.values[index];
   }

   @Override
   public Object getArray() {
      return this.values;
   }
}
