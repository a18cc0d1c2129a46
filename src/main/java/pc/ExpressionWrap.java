/*
 * Maps the wbv view of a cuf argument through a fresh oeq created on each call.
 */
package pc;

import java.io.Serializable;

public final class ExpressionWrap extends zfs implements Serializable {
   public final Object ydd(Object p1) {
      oeq expression = new oeq();
      return ((cuf)p1).wbv().wbv((v4u)expression);
   }
}
