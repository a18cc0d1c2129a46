/*
 * Immutable node of a hash trie: each level uses 5 hash bits, a 32-bit bitmap marks which of 32
 * slots are occupied, and children holds only those slots in bit order. Lookup (jcu), insertion
 * (ydd with merger), removal (c8i) and filtering (ydd with predicate) recurse with shift + 5. They
 * return this when nothing changed; otherwise they copy the children array into a new node and
 * carry size along as the entry total. Removal and filtering collapse a node left with one
 * non-node child into that child.
 */
package pc;

public final class BitmapIndexedNode extends dva {
   /**
    * Bit i marks slot i as occupied; children.length equals the number of set bits, and -1 means
    * all 32 slots are present.
    */
   public final int bitmap;
   public final dva[] children;
   public final int size;

   public BitmapIndexedNode(int bitmap, dva[] children, int size) {
      this.bitmap = bitmap;
      this.children = children;
      this.size = size;
   }

   public int size() {
      return this.size;
   }

   public s3u jcu(Object key, int hash, int shift) {
      // Five hash bits pick the slot: hash 0x45 at shift 0 gives 0x45 & 31 = 5, so bit = 32.
      int bit = 1 << (hash >>> shift & 31);
      int bitmap = this.bitmap;
      if (bitmap == -1) {
         return (s3u)this.children[hash >>> shift & 31].jcu(key, hash, shift + 5);
      } else if ((bitmap & bit) != 0) {
         // The index is the count of occupied slots below: bitmap 0b101101 and slot 3 give 0b101,
         // two bits, so children[2].
         int position = Integer.bitCount(bitmap & bit - 1);
         return (s3u)this.children[position].jcu(key, hash, shift + 5);
      } else {
         return (s3u)ika.ydd;
      }
   }

   public dva ydd(Object key, int hash, int shift, Object value, ak1 merger) {
      int bit = 1 << (hash >>> shift & 31);
      int position = Integer.bitCount(this.bitmap & bit - 1);
      int present = this.bitmap;
      dva[] copy;
      int length;
      dva child;
      if ((present & bit) != 0) {
         child = this.children[position];
         dva updated = child.ydd(key, hash, shift + 5, value, merger);
         // An unchanged child gives back the same node, so the untouched path is shared rather
         // than copied.
         if (updated == child) {
            return this;
         } else {
            dva[] current = this.children;
            length = current.length;
            copy = new dva[length];
            d85.c8i.getClass();
            d85.ydd(current, 0, copy, 0, length);
            copy[position] = updated;
            return new BitmapIndexedNode(this.bitmap, copy, this.size + (updated.size() - child.size()));
         }
      } else {
         // A new h6w leaf goes in at position and later children shift right by one, keeping bit
         // order.
         dva[] current = this.children;
         child = new h6w(key, hash, value, merger);
         copy = new dva[current.length + 1];
         d85.c8i.getClass();
         d85.ydd(current, 0, copy, 0, position);
         copy[position] = child;
         length = this.children.length;
         d85.ydd(current, position, copy, position + 1, length - position);
         return new BitmapIndexedNode(this.bitmap | bit, copy, this.size + 1);
      }
   }

   public dva c8i(Object key, int hash, int shift) {
      int bit = 1 << (hash >>> shift & 31);
      int position = Integer.bitCount(this.bitmap & bit - 1);
      int remaining = this.bitmap;
      dva[] current;
      int newLength;
      dva[] copy;
      int length;
      if ((remaining & bit) != 0) {
         dva child = this.children[position];
         dva updated = child.c8i(key, hash, shift + 5);
         if (updated == child) {
            return this;
         } else if (!updated.isEmpty()) {
            current = this.children;
            // A single remaining child that is not a BitmapIndexedNode is returned so the parent
            // stores it in place of this node.
            if (current.length == 1 && !(updated instanceof BitmapIndexedNode)) {
               return updated;
            } else {
               length = current.length;
               copy = new dva[length];
               d85.c8i.getClass();
               d85.ydd(current, 0, copy, 0, length);
               copy[position] = updated;
               length = this.size;
               return new BitmapIndexedNode(this.bitmap, copy, length + (updated.size() - child.size()));
            }
         } else if ((remaining ^= bit) == 0) {
            jva.ydd.getClass();
            return (dva)a7u.ydd;
         } else {
            newLength = this.children.length - 1;
            copy = new dva[newLength];
            d85.c8i.getClass();
            current = this.children;
            d85.ydd(current, 0, copy, 0, position);
            length = current.length;
            d85.ydd(current, position + 1, copy, position, length - position - 1);
            int newSize = this.size - child.size();
            // Example: bitmap 0b11 minus slot 0 leaves 0b10 and one child, which replaces this
            // node unless it is a BitmapIndexedNode.
            return (newLength != 1 || copy[0] instanceof BitmapIndexedNode) ? new BitmapIndexedNode(remaining, copy, newSize) : copy[0];
         }
      } else {
         return this;
      }
   }

   /**
    * Kept results are packed into buffer from offset; each child may use buffer from end onward
    * before this loop stores its result at buffer[end]. A null result means nothing was kept.
    */
   public dva ydd(zfs predicate, boolean flag, int shift, dva[] buffer, int offset) {
      int keptSize = 0;
      int keptMask = 0;
      int end = offset;

      for (int i = 0; i < this.children.length; ++i) {
         dva filtered = this.children[i].ydd(predicate, flag, shift + 5, buffer, end);
         if (filtered != null) {
            buffer[end] = filtered;
            ++end;
            keptSize += filtered.size();
            keptMask |= 1 << i;
         }
      }

      if (end == offset) {
         return null;
      }

      // Equal size means every entry passed, so the existing node is reused.
      if (keptSize == this.size) {
         return this;
      }

      if (end == offset + 1 && !(buffer[offset] instanceof BitmapIndexedNode)) {
         return buffer[offset];
      }

      int count = end - offset;
      dva[] kept = new dva[count];
      System.arraycopy(buffer, offset, kept, 0, count);
      int newBitmap;
      if (count == this.children.length) {
         newBitmap = this.bitmap;
      } else {
         jva.ydd.getClass();
         // each kept child index selects the matching set bit of the old bitmap
         int remaining = this.bitmap;
         newBitmap = 0;

         for (; keptMask != 0; keptMask >>>= 1) {
            // Isolates the lowest set bit: 0b10100 & 0b10011 = 0b10000, and xor with 0b10100 gives
            // 0b00100. With bitmap 0b10110 and children 0 and 2 kept, the new bitmap is 0b10010.
            int lowest = remaining ^ remaining & remaining - 1;
            if ((keptMask & 1) != 0) {
               newBitmap |= lowest;
            }

            remaining &= ~lowest;
         }
      }

      return new BitmapIndexedNode(newBitmap, kept, keptSize);
   }

   public y2a iterator() {
      return (y2a)(new piz(this));
   }

   public void ydd(v4u visitor) {
      int count = this.children.length;

      for(int i = 0; i < count; ++i) {
         this.children[i].ydd(visitor);
      }
   }

}
