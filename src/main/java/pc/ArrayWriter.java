/*
 * Writes one ak1 entry to the output: first its converted key, then the size of its value, then
 * each value element through a des callback bound to this writer. A null entry throws ts1.
 */
package pc;

import java.io.Serializable;

public final class ArrayWriter extends zfs implements Serializable {
   public final en4 output;

   public final Object ydd(Object p1) {
      ak1 entry;
      if ((entry = (ak1)p1) != null) {
         this.output.ydd.ydd(bj.wzq(entry.rxu()));
         this.output.ydd.ydd(((z1n)entry.x4m()).size());
         ((wfh)entry.x4m()).ydd(new des(this));
         return hdb.ydd;
      } else {
         throw new ts1(entry);
      }
   }

   public ArrayWriter(en4 output) {
      super();
      this.output = output;
   }
}
