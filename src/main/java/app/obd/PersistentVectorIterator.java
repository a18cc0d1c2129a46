/*
 * Iterates a 32-way trie from a start index up to size. leaf holds up to 32 elements, level1 to
 * level5 are its successive parent arrays, and the setters let the caller install the path to the
 * start position before next is called. baseIndex is the first index of the current leaf, offset
 * the position within it, and leafLength how many of its slots are valid. depth is only stored and
 * read through getSize and setSize.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends Iterator implements ArrayBuffer {
   public boolean hasMore;
   public final int size;
   public int leafLength;
   public int baseIndex;
   public int offset;
   public int depth;
   public Object[] leaf;
   public Object[] level1;
   public Object[] level2;
   public Object[] level3;
   public Object[] level4;
   public Object[] level5;

   public PersistentVectorIterator(int index, int size) {
      this.size = size;
      // Example: start index 70 gives baseIndex 64 and offset 6.
      this.baseIndex = index & -32;
      this.offset = index & 31;
      Unit2.INSTANCE.getClass();
      // Trims the last, partial leaf: size 70 and baseIndex 64 give leafLength 6.
      this.leafLength = Math.min(this.size - this.baseIndex, 32);
      boolean hasNextValue = false;
      // A start index at or past size, such as 70 with size 70, leaves hasMore false, so next
      // throws immediately.
      if (this.baseIndex + this.offset < this.size) {
         hasNextValue = true;
      }

      this.hasMore = hasNextValue;
   }

   @Override
   public final int getSize() {
      return this.depth;
   }

   @Override
   public final void setSize(int depth) {
      this.depth = depth;
   }

   @Override
   public final Object[] getData() {
      return this.leaf;
   }

   @Override
   public final void setData(Object[] leaf) {
      this.leaf = leaf;
   }

   @Override
   public final Object[] getItems() {
      return this.level1;
   }

   @Override
   public final void setItems(Object[] level1) {
      this.level1 = level1;
   }

   @Override
   public final Object[] getValues() {
      return this.level2;
   }

   @Override
   public final void setValues(Object[] level2) {
      this.level2 = level2;
   }

   @Override
   public final Object[] getBuffer() {
      return this.level3;
   }

   @Override
   public final void setBuffer(Object[] level3) {
      this.level3 = level3;
   }

   @Override
   public final Object[] getCache() {
      return this.level4;
   }

   @Override
   public final void setCache(Object[] level4) {
      this.level4 = level4;
   }

   @Override
   public final Object[] getStore() {
      return this.level5;
   }

   @Override
   public final void setStore(Object[] level5) {
      this.level5 = level5;
   }

   @Override
   public final Object[] copyOf(Object[] source) {
      // Returns a shallow copy of the same length; the elements themselves are shared.
      Object[] copy = new Object[source.length];
      int cached = LineSeparatorSettings.cachedValue;
      System.arraycopy(source, 0, copy, 0, source.length);
      return copy;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      if (this.hasMore) {
         // Requires leaf to have been set by the caller before the first call.
         Object result = this.leaf[this.offset];
         if (++this.offset == this.leafLength) {
            if (this.baseIndex + this.offset < this.size) {
               int ii = this.baseIndex + 32;
               // the highest bit that changes between the old and new base index tells how many trie levels to descend
               int xor = this.baseIndex ^ ii;
               // Example: going from 32 to 64 gives xor 96, so only the leaf changes, to
               // level1[2]. Going from 992 to 1024 gives xor 2016, so level1 becomes level2[1] and
               // the leaf its first child.
               if (xor < 1024) {
                  this.leaf = (Object[])this.level1[ii >> 5 & 31];
               } else if (xor < 32768) {
                  this.level1 = (Object[])this.level2[ii >> 10 & 31];
                  this.leaf = (Object[])this.level1[0];
               } else if (xor < 1048576) {
                  this.level2 = (Object[])this.level3[ii >> 15 & 31];
                  this.level1 = (Object[])this.level2[0];
                  this.leaf = (Object[])this.level1[0];
               } else if (xor < 33554432) {
                  this.level3 = (Object[])this.level4[ii >> 20 & 31];
                  this.level2 = (Object[])this.level3[0];
                  this.level1 = (Object[])this.level2[0];
                  this.leaf = (Object[])this.level1[0];
               } else {
                  // A change at bit 30 or above is beyond five levels and is rejected.
                  if (xor >= 1073741824) {
                     throw new IllegalArgumentException();
                  }

                  this.level4 = (Object[])this.level5[ii >> 25 & 31];
                  this.level3 = (Object[])this.level4[0];
                  this.level2 = (Object[])this.level3[0];
                  this.level1 = (Object[])this.level2[0];
                  this.leaf = (Object[])this.level1[0];
               }

               this.baseIndex = ii;
               Unit2.INSTANCE.getClass();
               // The new leaf's valid length is trimmed the same way as in the constructor, and
               // offset restarts at 0.
               this.leafLength = Math.min(this.size - ii, 32);
               this.offset = 0;
            } else {
               // The last element has been returned, so later calls to next throw.
               this.hasMore = false;
            }
         }

         return result;
      } else {
         throw new NoSuchElementException("reached iterator end");
      }
   }
}
