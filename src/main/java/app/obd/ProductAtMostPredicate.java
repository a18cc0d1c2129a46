/*
 * Tests whether factor times the pair's second element stays within limit. With limit 10 and
 * factor 3, a second element of 3 gives 9 and passes, while 4 gives 12 and fails.
 */
package app.obd;

import java.io.Serializable;

public final class ProductAtMostPredicate extends AbstractFunction implements Serializable {
   public final int limit;
   public final int factor;

   @Override
   public Object apply(Object o) {
      Pair2 key = (Pair2)o;
      return this.limit >= this.factor * key.secondAsInt();
   }

   public ProductAtMostPredicate(TextPanel component, int limit, int factor) {
      this.limit = limit;
      this.factor = factor;
   }
}
