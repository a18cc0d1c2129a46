/*
 * Wraps a boolean array as a PrimitiveArray. It holds the caller's array by reference, so set
 * writes into it and getArray returns it. Reads are boxed to Boolean.
 */
package app.obd;

import java.io.Serializable;

public final class BooleanArrayList extends PrimitiveArray implements Serializable {
   public final boolean[] values;

   public BooleanArrayList(boolean[] values) {
      this.values = values;
   }

   @Override
   public final int length() {
      return this.values.length;
   }

   @Override
   public final void set(int index, Object value) {
      boolean flag = NumberUtils.toBoolean(value);
      this.values[index] = flag;
   }

   @Override
   public final Object apply(Object index) {
      // apply takes any index object that NumberUtils.toInt converts, then reads the same way get
      // does.
      int position = NumberUtils.toInt(index);
      return Boolean.valueOf(this.values[position]);
   }

   @Override
   public final Object get(int index) {
      return Boolean.valueOf(this.values[index]);
   }

   @Override
   public final Object getArray() {
      return this.values;
   }
}
