package app.obd;

import java.io.Serializable;

/**
 * Array view backed directly by a short[]. getArray hands out that same array, so writes through
 * either one are shared.
 */
public final class ShortArrayWrapper extends PrimitiveArray implements Serializable {
   public final short[] elements;

   public ShortArrayWrapper(short[] elements) {
      this.elements = elements;
   }

   @Override
   public Pid getElementType() {
      return TypeAdapterRegistry.INSTANCE.shortAdapter;
   }

   public int length() {
      return this.elements.length;
   }

   @Override
   public void setElement(int index, Object value) {
      this.elements[index] = NumberUtils.toShort(value);
   }

   public Object get(int index) {
      return this.elements[index];
   }

   @Override
   public Object getArray() {
      return this.elements;
   }
}
