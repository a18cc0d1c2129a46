/*
 * Collects short values into a growable array and hands them out as a short[]. Values arrive one
 * at a time through withValue or in bulk through withConverter, and both grow the buffer by the
 * same rule before copying. getValue then produces the result. size counts the filled slots and
 * capacity the allocated length, and elements is only read up to size.
 */
package app.obd;

public final class ShortArrayBuilder extends ArrayBuilder {
   public short[] elements;
   public int capacity = 0;
   public int size = 0;

   @Override
   public final void setCount(int n) {
      // Only ever grows: a smaller or equal n leaves the buffer untouched. Growth allocates
      // exactly n slots without doubling, so capacity 16 and n 20 gives an array of 20.
      if (capacity < n) {
         short[] grown = new short[n];
         if (size > 0) {
            Formats.copyRange(elements, 0, grown, 0, size);
         }

         elements = grown;
         capacity = n;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ShortArrayBuilder) {
         ShortArrayBuilder that = (ShortArrayBuilder)other;
         // Equality is by buffer identity, not contents, so two builders holding equal values in
         // different arrays are not equal.
         if (size == that.size && elements == that.elements) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String toString() {
      return "ArrayBuilder.ofShort";
   }

   @Override
   public final Object getValue() {
      // a completely filled buffer is handed out as is and the builder forgets its capacity
      if (capacity != 0 && capacity == size) {
         // Zeroing capacity makes the next append allocate a fresh array, so the array just
         // returned is never written to again.
         capacity = 0;
         return elements;
      } else {
         // A partly filled or empty buffer is copied trimmed to size, and the builder keeps its
         // own buffer.
         short[] result = new short[size];
         if (size > 0) {
            Formats.copyRange(elements, 0, result, 0, size);
         }

         return result;
      }
   }

   @Override
   public final ValueBuilder withConverter(CollectionView ci) {
      if (ci instanceof ShortArrayWrapper) {
         ShortArrayWrapper wrapper = (ShortArrayWrapper)ci;
         // Example: size 10, capacity 16 and a 20-element wrapper give required 30, so 16 is
         // doubled once to 32.
         int required = size + wrapper.elements.length;
         if (capacity < required || capacity == 0) {
            // an empty buffer starts at 16, a used one is doubled until the required size fits
            int newCapacity = 16;
            boolean doubling = false;
            if (capacity != 0) {
               newCapacity = capacity;
               doubling = true;
            }

            while (true) {
               if (doubling) {
                  newCapacity *= 2;
                  doubling = false;
               } else {
                  if (newCapacity >= required) {
                     break;
                  }

                  doubling = true;
               }
            }

            short[] grown = new short[newCapacity];
            if (size > 0) {
               Formats.copyRange(elements, 0, grown, 0, size);
            }

            elements = grown;
            capacity = newCapacity;
         }

         Formats.copyRange(wrapper.elements, 0, elements, size, wrapper.elements.length);
         size += wrapper.elements.length;
         return this;
      } else {
         // Any other writer goes through ElementDrainer, and the result is cast back to this
         // builder type.
         return (ShortArrayBuilder)ElementDrainer.drainInto(this, ci);
      }
   }

   @Override
   public final ItemSink withValue(Object elem) {
      // The conversion runs before any growth, so an argument that fails to convert leaves the
      // builder unchanged.
      short x = NumberUtils.toShort(elem);
      if (capacity < size + 1 || capacity == 0) {
         // an empty buffer starts at 16, a used one is doubled until one more element fits
         int bound = 16;
         boolean doubling = false;
         if (capacity != 0) {
            bound = capacity;
            doubling = true;
         }

         while (true) {
            if (doubling) {
               bound *= 2;
               doubling = false;
            } else {
               // Example: a full buffer with capacity 16 and size 16 needs 17, so bound doubles to
               // 32.
               if (bound >= size + 1) {
                  break;
               }

               doubling = true;
            }
         }

         short[] grown = new short[bound];
         if (size > 0) {
            Formats.copyRange(elements, 0, grown, 0, size);
         }

         elements = grown;
         capacity = bound;
      }

      elements[size] = x;
      ++size;
      return this;
   }
}
