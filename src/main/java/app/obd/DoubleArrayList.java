package app.obd;

import java.io.Serializable;

/**
 * Array view backed directly by a double[]. getArray hands out that same array, so writes through
 * either one are shared.
 */
public final class DoubleArrayList extends PrimitiveArray implements Serializable {
   public final double[] values;

   public DoubleArrayList(double[] values) {
      this.values = values;
   }

   @Override
   public Pid getElementType() {
      return TypeAdapterRegistry.INSTANCE.doubleAdapter;
   }

   public int length() {
      return this.values.length;
   }

   @Override
   public void setElement(int index, Object value) {
      this.values[index] = NumberUtils.toDouble(value);
   }

   public Object get(int index) {
      return this.values[index];
   }

   @Override
   public Object getArray() {
      return this.values;
   }
}
