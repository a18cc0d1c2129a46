/*
 * Predicate true for any non-null argument; a non-null argument that is not a Pair2 fails the
 * cast.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullFilter3 extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      return (Pair2) value != null;
   }
}
