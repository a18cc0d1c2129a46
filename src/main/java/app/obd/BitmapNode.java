/*
 * Branch node of a persistent hash trie. Each level uses 5 bits of the hash to pick one of 32
 * slots. The bitmap marks occupied slots and children stores only those, in slot order. Updates
 * never change a node: they copy the child array and return a new node, or return this when
 * nothing changed. entryCount caches the total entries below so size needs no walk.
 */
package app.obd;

public final class BitmapNode extends AbstractHashMap {
   public final int bitmap;
   public final AbstractHashMap[] children;
   /**
    * Total entries in all children. Every new node adjusts it by the change in the touched child's
    * size.
    */
   public final int entryCount;

   public BitmapNode(int bitmap, AbstractHashMap[] children, int entryCount) {
      this.bitmap = bitmap;
      this.children = children;
      this.entryCount = entryCount;
   }

   @Override
   public final int size() {
      return this.entryCount;
   }

   @Override
   public final Option findNode(Object key, int hash, int shift) {
      // Example: with bitmap 0b1011 and slot 3, bit is 8. bits & 7 is 0b011, so the popcount gives
      // child index 2.
      int index = hash >>> shift & 31;
      int bit = 1 << index;
      int bits = this.bitmap;
      // A bitmap of -1 means all 32 slots are filled, so the slot number is the array index.
      if (bits == -1) {
         return this.children[index].findNode(key, hash, shift + 5);
      } else {
         if ((bits & bit) != 0) {
            index = Integer.bitCount(bits & bit - 1);
            return this.children[index].findNode(key, hash, shift + 5);
         } else {
            // The slot is empty, so the key is absent.
            return NoneValue.instance;
         }
      }
   }

   @Override
   public final AbstractHashMap newNode(Object key, int hash, int shift, Object value, Pair2 entry) {
      int index = hash >>> shift & 31;
      int bit = 1 << index;
      // The popcount of the bits below the slot gives the compressed array index. For a new slot
      // this is also where it is inserted.
      index = Integer.bitCount(this.bitmap & bit - 1);
      int bits = this.bitmap;
      AbstractHashMap[] children;
      AbstractHashMap child;
      if ((bits & bit) != 0) {
         children = this.children;
         child = children[index];
         AbstractHashMap updated = child.newNode(key, hash, shift + 5, value, entry);
         // An unchanged child means the key already maps the same way, so the node is shared.
         if (updated == child) {
            return this;
         } else {
            AbstractHashMap[] copy = new AbstractHashMap[this.children.length];
            Formats codecs = Formats.INSTANCE;
            int length = this.children.length;
            codecs.getClass();
            Formats.copyRange(children, 0, copy, 0, length);
            copy[index] = updated;
            // The size difference is 0 when a value is replaced and 1 when a key is added below.
            return new BitmapNode(this.bitmap, copy, this.entryCount + (updated.size() - child.size()));
         }
      } else {
         children = this.children;
         // An empty slot gets a leaf node for the key. The array grows by one at index and the
         // slot's bit is set.
         child = new KeyedNode(key, hash, value, entry);
         AbstractHashMap[] grown = new AbstractHashMap[children.length + 1];
         Formats codecs = Formats.INSTANCE;
         codecs.getClass();
         Formats.copyRange(children, 0, grown, 0, index);
         grown[index] = child;
         children = this.children;
         Formats.copyRange(children, index, grown, index + 1, children.length - index);
         return new BitmapNode(bits | bit, grown, this.entryCount + 1);
      }
   }

   /**
    * Removes a key. It returns this when the key's slot is empty or the child is unchanged, and
    * otherwise returns a smaller trie.
    */
   @Override
   public final AbstractHashMap findNodeOrSelf(Object key, int hash, int shift) {
      int bit = 1 << (hash >>> shift & 31);
      int index = Integer.bitCount(this.bitmap & bit - 1);
      int bits = this.bitmap;
      AbstractHashMap[] children;
      AbstractHashMap updated;
      AbstractHashMap child;
      if ((bits & bit) != 0) {
         children = this.children;
         child = children[index];
         updated = child.findNodeOrSelf(key, hash, shift + 5);
         if (updated == child) {
            return this;
         } else {
            // The child is now empty, so its slot is dropped from the bitmap and the array.
            if (updated.isEmpty()) {
               int remaining = bits ^ bit;
               if (remaining != 0) {
                  children = this.children;
                  AbstractHashMap[] shrunk = new AbstractHashMap[children.length - 1];
                  Formats.INSTANCE.getClass();
                  Formats.copyRange(children, 0, shrunk, 0, index);
                  children = this.children;
                  Formats.copyRange(children, index + 1, shrunk, index, children.length - index - 1);
                  int count = this.entryCount - child.size();
                  // If only one child remains and it is not a branch, it replaces this node, so a
                  // leaf needs no branch above it.
                  if (shrunk.length != 1 || shrunk[0] instanceof BitmapNode) {
                     return new BitmapNode(remaining, shrunk, count);
                  }

                  return shrunk[0];
               } else {
                  TrieNodeFactory.INSTANCE.getClass();
                  // No child remains, so the empty sentinel takes this node's place.
                  return Sentinel3.instance;
               }
            } else if (this.children.length == 1 && !(updated instanceof BitmapNode)) {
               return updated;
            } else {
               AbstractHashMap[] copy = new AbstractHashMap[this.children.length];
               Formats codecs = Formats.INSTANCE;
               int length = this.children.length;
               codecs.getClass();
               Formats.copyRange(children, 0, copy, 0, length);
               copy[index] = updated;
               int count = this.entryCount;
               count += updated.size() - child.size();
               return new BitmapNode(bits, copy, count);
            }
         }
      } else {
         return this;
      }
   }

   @Override
   public final AbstractHashMap buildNode(AbstractFunction predicate, boolean negate, int level, AbstractHashMap[] buffer, int offset) {
      int count = 0;
      int kept = 0;
      int position = offset;
      AbstractHashMap[] children;
      for (int i = 0; i < (children = this.children).length; i++) {
         AbstractHashMap filtered = children[i].buildNode(predicate, negate, level + 5, buffer, position);
         if (filtered != null) {
            buffer[position] = filtered;
            position++;
            count += filtered.size();
            // Bit i marks the i-th child in array order, not a hash slot. It is mapped back to
            // slots below.
            kept |= 1 << i;
         }
      }

      if (position == offset) {
         return null;
      } else if (count == this.entryCount) {
         return this;
      } else if (position == offset + 1 && !(buffer[offset] instanceof BitmapNode)) {
         return buffer[offset];
      } else {
         int length = position - offset;
         AbstractHashMap[] result = new AbstractHashMap[length];
         System.arraycopy(buffer, offset, result, 0, length);
         int bits;
         // If every child survives, possibly with fewer entries, the slots are unchanged.
         if (length == this.children.length) {
            bits = this.bitmap;
         } else {
            TrieNodeFactory.INSTANCE.getClass();
            // Keeps, lowest bit first, the bitmap bits of the children that were kept
            int remaining = this.bitmap;
            bits = 0;
            for (; kept != 0; kept >>>= 1) {
               // Takes the lowest set bit of remaining. Example: bitmap 0b10110 with kept 0b101
               // (children 0 and 2) takes bits 0b10, then 0b100, then 0b10000 and keeps the first
               // and third, giving 0b10010. The unsigned shift lets the loop end even when child
               // 31 was kept.
               int lowest = remaining ^ remaining & remaining - 1;
               if ((kept & 1) != 0) {
                  bits |= lowest;
               }

               remaining &= ~lowest;
            }
         }

         return new BitmapNode(bits, result, count);
      }
   }

   @Override
   public final ImmutableHashMap iterator() {
      return new SignalArray(this);
   }

   @Override
   public final void forEach(Function action) {
      int i = 0;

      // Children are visited in array order, which is ascending slot order.
      for (int length = this.children.length; i < length; ++i) {
         this.children[i].forEach(action);
      }
   }
}
