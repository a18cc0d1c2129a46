/*
 * Inverts another predicate, returning the boxed opposite of what NumberUtils.isTrue makes of the
 * wrapped predicate's result.
 */
package app.obd;

import java.io.Serializable;

public final class NegatedPredicate2 extends AbstractFunction implements Serializable {
   public final AbstractFunction predicate;

   public NegatedPredicate2(AbstractFunction predicate) {
      this.predicate = predicate;
   }

   @Override
   public final Object apply(Object address) {
      return !NumberUtils.isTrue(this.predicate.apply(address));
   }
}
