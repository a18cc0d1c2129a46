/*
 * Returns Boolean true when the argument, cast to Pair2, is non-null.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullFilter2 extends AbstractFunction implements Serializable {
   public Object apply(Object arg) {
      Pair2 b = (Pair2)arg;
      return b != null;
   }
}
