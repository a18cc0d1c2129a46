/*
 * Maps an ak1 pair to a parse result, and a null pair throws ts1. Otherwise each call builds a g33
 * parser from tuf.g2i and the stored bytes and applies it to a ydc wrapping pair.rxu().
 */
package pc;

import java.io.Serializable;

public final class k60 extends zfs implements Serializable {
   public final byte[] ydd;

   public k60(byte[] bytes) {
      super();
      this.ydd = bytes;
   }

   @Override
   public Object ydd(Object value) {
      ak1 pair = (ak1) value;
      if (pair != null) {
         g33 parser = h86.ydd(tuf.g2i, this.ydd);
         Object item = pair.rxu();
         return parser.wbv((v4u) new ydc(item));
      } else {
         throw new ts1(pair);
      }
   }
}
