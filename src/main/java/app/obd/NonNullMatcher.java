/*
 * Tests a Pair2 argument for null, returning boxed true when present.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullMatcher extends AbstractFunction implements Serializable {
   public Object apply(Object arg) {
      Pair2 b = (Pair2)arg;
      return b != null;
   }
}
