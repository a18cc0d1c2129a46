/*
 * A singleton factory whose static merge joins two nodes into bitmap nodes keyed by their hashes.
 */
package app.obd;

import java.io.Serializable;

public final class TrieNodeFactory extends AbstractNodeFactory implements Serializable {
   public static TrieNodeFactory INSTANCE;

   static {
      new TrieNodeFactory();
   }

   public TrieNodeFactory() {
      INSTANCE = this;
   }

   // builds the bitmap nodes that hold two entries, nesting while their hash fragments collide
   public static BitmapNode merge(int hash1, AbstractHashMap node1, int hash2, KeyedNode node2, int level, int size) {
      AbstractHashMap[] children;
      int index1;
      int index2;
      // Each level reads five bits of the hash: 0x21 and 0x41 both give 1 at level 0, then give 1
      // and 2 at level 5, so that is the level where they split.
      if ((index1 = hash1 >>> level & 31) != (index2 = hash2 >>> level & 31)) {
         int bitmap = 1 << index1 | 1 << index2;
         children = new AbstractHashMap[2];
         // Children go in ascending index order to match the bit order in the bitmap; indexes 5
         // and 2 give bitmap 0b100100 and children [node2, node1].
         if (index1 < index2) {
            children[0] = node1;
            children[1] = node2;
         } else {
            children[0] = node2;
            children[1] = node1;
         }

         return new BitmapNode(bitmap, children, size);
      } else {
         int bitmap = 1 << index1;
         BitmapNode child = merge(hash1, node1, hash2, node2, level + 5, size);
         children = new AbstractHashMap[1];
         children[0] = child;
         return new BitmapNode(bitmap, children, size);
      }
   }
}
