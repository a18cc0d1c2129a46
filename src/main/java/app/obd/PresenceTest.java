/*
 * Predicate function that is true only when the input, cast to Pair2, is non-null and has a
 * non-null first element.
 */
package app.obd;

import java.io.Serializable;

public final class PresenceTest extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
      Pair2 pair = (Pair2)value;
      return pair != null && pair.getFirst() != null;
   }
}
