/*
 * Converts the argument to a byte with bj.c8i, wraps it in cvx and maps it through the held table.
 */
package pc;

import java.io.Serializable;

public final class ByteTransform extends zfs implements Serializable {
   public final vr table;

   public final Object ydd(Object p1) {
      byte value = bj.c8i(p1);
      return new cvx(value).c8i(this.table);
   }

   public ByteTransform(vr table) {
      super();
      this.table = table;
   }
}
