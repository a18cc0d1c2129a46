/*
 * Returns true for any non-null Pair2. Null yields false, and input that is not a pair fails the
 * cast.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate13 extends AbstractFunction implements Serializable {
   @Override
   public Object apply(Object o) {
      Pair2 pair = (Pair2)o;
      return pair != null;
   }
}
