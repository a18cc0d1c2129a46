/*
 * Returns Boolean true when the argument, cast to Pair, is not null.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate2 extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      return (Pair)item != null;
   }
}
