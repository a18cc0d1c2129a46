/*
 * Array wrapper over Unit values that reports the void element adapter and the backing array's
 * length. Reads index the array, so a bad index throws, and then return Unit.INSTANCE; writes cast
 * the value to Unit and store it.
 */
package app.obd;

import java.io.Serializable;

public final class ValueArray extends PrimitiveArray implements Serializable {
   /**
    * The array passed to the constructor is kept as-is, so items, getArray and this field all
    * refer to the same array.
    */
   public final Unit[] values;
   // values under the name UnitArrayBuilder reads.
   public final Unit[] items;

   @Override
   public final Pid getElementType() {
      return TypeAdapterRegistry.INSTANCE.voidAdapter;
   }

   @Override
   public final int length() {
      return this.values.length;
   }

   @Override
   public final void setLevel(int index) {
      // Indexing throws ArrayIndexOutOfBoundsException for an index outside 0 to length() - 1;
      // nothing is changed.
      Unit unit = this.values[index];
   }

   @Override
   public final void setElement(int index, Object value) {
      // A value that is not a Unit fails this cast before anything is stored.
      Unit unit = (Unit) value;
      this.values[index] = unit;
   }

   @Override
   public final Object apply(Object value) {
      int index = NumberUtils.toInt(value);
      Unit unit = this.values[index];
      return Unit.INSTANCE;
   }

   @Override
   public final Object get(int index) {
      Unit unit = this.values[index];
      return Unit.INSTANCE;
   }

   public ValueArray(Unit[] values) {
      super();
      this.values = values;
      this.items = values;
   }

   @Override
   public final Object getArray() {
      return this.values;
   }
}
