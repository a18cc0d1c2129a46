/*
 * Collects booleans in a growable array, with size counting filled slots and capacity holding the
 * array length. Single values come in through withValue, whole collections through withConverter,
 * and getValue produces the finished boolean[]. When space runs out, capacity starts at 16, or
 * doubles, and keeps doubling until the needed size fits; the filled prefix is copied into the new
 * array each time.
 */
package app.obd;

public final class BooleanArrayBuilder extends ArrayBuilder {
   public boolean[] values;

   @Override
   public final void setCount(final int newCapacity) {
      // This only grows the array: a newCapacity at or below the current capacity leaves it
      // unchanged. The added slots start out false.
      if (this.capacity < newCapacity) {
         final boolean[] newValues = new boolean[newCapacity];

         if (this.size > 0) Formats.copy(this.values, 0, newValues, 0, this.size);
         this.values = newValues;
         this.capacity = newCapacity;
      }
   }

   @Override
   public final ValueBuilder withConverter(final CollectionView ci) {
      // BooleanArrayList gets a bulk array copy; every other collection goes through
      // ElementDrainer.
      if (ci instanceof BooleanArrayList) {
         final BooleanArrayList list = (BooleanArrayList) ci;
         final int required = this.size + list.values.length;
         // A capacity of 0 also forces a new array, because getValue sets capacity to 0 after
         // handing out a full array. Example: capacity 16, size 10 and a 20-element list need 30
         // slots, so 16 doubles once to 32.
         if ((this.capacity < required) || (this.capacity == 0)) {
            int newCapacity = this.capacity;
            if (newCapacity == 0) {
               newCapacity = 16;
            } else {
               newCapacity *= 2;
            }

            while(newCapacity < required) {
               newCapacity *= 2;
            }
            final boolean[] newValues = new boolean[newCapacity];

            if (this.size > 0) Formats.copy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
            this.capacity = newCapacity;
         }

         Formats.copy(list.values, 0, this.values, this.size, list.values.length);
         this.size += list.values.length;
         return this;
      } else {
         return (BooleanArrayBuilder) ElementDrainer.drainInto(this, ci);
      }
   }

   @Override
   public final ItemSink withValue(final Object value) {
      final boolean typedValue = NumberUtils.asBoolean(value);
      final int newSize = this.size + 1;

      // This follows the same growth rule as withConverter. For example, the first value ever
      // added allocates 16 slots.
      if ((this.capacity < newSize) || (this.capacity == 0)) {
         int newCapacity = this.capacity;
         if (newCapacity == 0) {
            newCapacity = 16;
         } else {
            newCapacity *= 2;
         }

         while(newCapacity < newSize) {
            newCapacity *= 2;
         }
         final boolean[] newValues = new boolean[newCapacity];

         if (this.size > 0) Formats.copy(this.values, 0, newValues, 0, this.size);
         this.values = newValues;
         this.capacity = newCapacity;
      }

      final boolean[] values = this.values;
      final int size = this.size;
      values[size] = typedValue;
      this.size = size + 1;
      return this;
   }

   @Override
   public final Object getValue() {
      // the backing array is handed out as is when it is exactly full
      if ((this.capacity != 0) && (this.capacity == this.size)) {
         // Setting capacity to 0 makes the next add allocate a fresh array, so the array just
         // returned is not written to again.
         this.capacity = 0;
         return this.values;
      }

      // Otherwise the result is a trimmed copy of the first size elements, which may be an empty
      // array.
      final boolean[] result = new boolean[this.size];
      if (this.size > 0) Formats.copy(this.values, 0, result, 0, this.size);
      return result;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof BooleanArrayBuilder) {
         // Two builders are equal only when their sizes match and they share the very same array
         // object. The contents are not compared.
         if ((this.size == (((BooleanArrayBuilder) other).size)) && (this.values == ((BooleanArrayBuilder) other).values)) {
            return true;
         }

         return false;
      }

      return false;
   }

   /**
    * values stays null until the first allocation, and every copy is guarded by size > 0.
    */
   public int capacity = 0;
   public int size = 0;

   @Override
   public final String toString() {
      return "ArrayBuilder.ofBoolean";
   }

   public BooleanArrayBuilder() {
   }
}
