/*
 * Serializable function that finds the position g1s reports for a my key in index. It wraps that
 * position in d1h, or uses ika.ydd when g1s returns -1, and then returns result.k2y(). The
 * tree.rxu value is read but does not feed the result.
 */
package pc;

import java.io.Serializable;

public final class LookupFunction extends zfs implements Serializable {
   
   public final awm tree;
   public final gqb index;

   public LookupFunction(awm tree, gqb index) {
      this.tree = tree;
      this.index = index;
   }

   public final Object ydd(Object argument) {
      my key = (my)argument;
      aoo options = aoo.ydd;
      rqo lookup = this.tree.rxu;
      pcg indexed = this.index;
      lookup.getClass();
      int position = indexed.g1s(new not(key));
      s3u result;
      if (position != -1) {
         result = (s3u)(new d1h(position));
      } else {
         result = (s3u)ika.ydd;
      }

      options.getClass();
      Object value = result.k2y();
      return value;
   }

}
