/*
 * Builds the branch node of a 32-way hash trie that holds two child nodes whose hashes collide
 * down to the given bit shift.
 */
package pc;

import java.io.Serializable;

public final class jva extends o72 implements Serializable {
   public static jva ydd;

   static {
      new jva();
   }

   public jva() {
      ydd = this;
   }

   /**
    * Reads 5 hash bits per level starting at shift. For example, slots 3 and 7 give the bitmap 8 |
    * 128 = 136, and the child with the lower slot goes first. When both slots are equal, the
    * method builds a one-child node and recurses with shift + 5.
    */
   public static xim ydd(int hash, dva node, int otherHash, h6w otherNode, int shift, int owner) {
      int index = hash >>> shift & 31;
      int otherIndex = otherHash >>> shift & 31;
      if (index != otherIndex) {
         int bitmap = 1 << index | 1 << otherIndex;
         dva[] children = new dva[2];
         if (index < otherIndex) {
            children[0] = node;
            children[1] = otherNode;
         } else {
            children[0] = otherNode;
            children[1] = node;
         }

         return new xim(bitmap, children, owner);
      } else {
         // same slot at this level: descend one level deeper
         int bitmap = 1 << index;
         shift += 5;
         xim child = ydd(hash, node, otherHash, otherNode, shift, owner);
         dva[] children = new dva[1];
         children[0] = child;
         return new xim(bitmap, children, owner);
      }
   }

   @Override
   public final qlr jcu() {
      return a7u.ydd;
   }
}
