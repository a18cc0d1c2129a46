/*
 * Returns whether its argument is non-null; a non-Pair2 argument fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate10 extends AbstractFunction implements Serializable {
   public Object apply(Object arg) {
      Pair2 b = (Pair2)arg;
      return b != null;
   }
}
