package app.obd;

import java.io.Serializable;

/**
 * Array view backed directly by an int[]. getArray hands out that same array, so writes through
 * either one are shared.
 */
public class IntArrayVector extends PrimitiveArray implements Serializable {
   public final int[] values;

   public IntArrayVector(int[] values) {
      this.values = values;
   }

   @Override
   public Pid getElementType() {
      return TypeAdapterRegistry.INSTANCE.intAdapter;
   }

   public int length() {
      return this.values.length;
   }

   @Override
   public void setElement(int index, Object value) {
      this.values[index] = NumberUtils.toInt(value);
   }

   public Object get(int index) {
      return this.values[index];
   }

   @Override
   public Object getArray() {
      return this.values;
   }
}
