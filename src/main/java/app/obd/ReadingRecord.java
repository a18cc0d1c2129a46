/*
 * Immutable record of one reading with six fields: an optional first value, label, kind, start and
 * end times and an index. As a product, its elements 0 to 5 follow the constructor order. Equality
 * compares all six fields, and the hash mixes them in the same order, so equal records hash alike.
 */
package app.obd;

import java.io.Serializable;

public final class ReadingRecord implements ProductLike, Serializable {
   public final Option first;
   public final String label;
   public final Owner kind;
   public final long startTime;
   public final long endTime;
   public final int index;

   public ReadingRecord(Option first, String label, Owner kind, long startTime, long endTime, int index) {
      super();
      this.first = first;
      this.label = label;
      this.kind = kind;
      this.startTime = startTime;
      this.endTime = endTime;
      this.index = index;
   }

   @Override
   public final String productPrefix() {
      // Yields "ReadingRecord" as the product prefix.
      return ReadingRecord.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 6;
   }

   @Override
   public final Object productElement(int n) {
      // Indices follow the constructor order; the long and int fields come back boxed, and 6 or a
      // negative index throws.
      switch(n) {
      case 0:
         return this.first;
      case 1:
         return this.label;
      case 2:
         return this.kind;
      case 3:
         return this.startTime;
      case 4:
         return this.endTime;
      case 5:
         return this.index;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      // Starts from a fixed seed and mixes first, label and kind in field order; reordering the
      // fields changes every hash.
      int hash = HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, HashUtil.hashObject(this.first)), HashUtil.hashObject(this.label)), HashUtil.hashObject(this.kind));
      // a long that fits in an int hashes as that int
      long start = this.startTime;
      int startHash = (int) start;
      if (startHash != start) {
         // A value that does not fit xors its halves: 4294967296 gives 1 ^ 0 = 1, while -1 fits
         // and hashes as -1.
         startHash = (int) (start ^ start >>> 32);
      }
      int withStart = HashUtil.mixBlock(hash, startHash);
      long end = this.endTime;
      int endHash = (int) end;
      if (endHash != end) {
         endHash = (int) (end ^ end >>> 32);
      }
      // index is mixed last as a plain int, and the final avalanche receives the field count 6.
      return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(withStart, endHash), this.index), 6);
   }

   @Override
   public final String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; every other path yields false unless all fields
      // agree.
      if (this != other) {
         boolean result;
         label39: {
            if (other instanceof ReadingRecord) {
               ReadingRecord that = (ReadingRecord)other;
               Option thisFirst = this.first;
               Option thatFirst = that.first;
               // Null-safe comparison: two nulls count as equal, and null against non-null does
               // not; label and kind follow the same rule.
               if (thisFirst == null) {
                  if (thatFirst != null) {
                     break label39;
                  }
               } else if (!thisFirst.equals(thatFirst)) {
                  break label39;
               }

               String thisLabel = this.label;
               String thatLabel = that.label;
               if (thisLabel == null) {
                  if (thatLabel != null) {
                     break label39;
                  }
               } else if (!thisLabel.equals(thatLabel)) {
                  break label39;
               }

               Owner thisKind = this.kind;
               Owner thatKind = that.kind;
               if (thisKind == null) {
                  if (thatKind != null) {
                     break label39;
                  }
               } else if (!thisKind.equals(thatKind)) {
                  break label39;
               }

               // Times and index are compared by value, and any difference falls through to false.
               if (this.startTime == that.startTime && this.endTime == that.endTime && this.index == that.index) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }

         result = false;
         return result;
      } else {
         return true;
      }
   }
}
