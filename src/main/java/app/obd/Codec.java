/*
 * Declares what an implementing class must supply: hashing and comparing keys, computing indexes
 * from offsets, creating Cursor2 entries, and reading or writing its count, capacity, mask,
 * threshold, indexes, slots, offset and length.
 */
package app.obd;

public interface Codec {
   void reset();

   int probe(int index, int offset);

   int hashOf(Object element);

   int indexFor(int offset);

   boolean keysEqual(Object left, Object right);

   void setMask(int mask);

   void setThreshold(int threshold);

   void setCapacity(int capacity);

   Cursor2 createEntry(Object key, Object value);

   int getCapacity();

   void setCount(int count);

   int getCount();

   void setIndexes(int[] indexes);

   int[] getIndexes();

   int getOffset();

   void setOffset(int offset);

   int getLength();

   void setLength(int length);

   Cursor2[] getSlots();

   void setSlots(Cursor2[] slots);

   int getSize();
}
