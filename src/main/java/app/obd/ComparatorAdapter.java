/*
 * Turns a boolean "comes before" test into a three-way compare: a before b gives -1, b before a
 * gives 1, and neither gives 0.
 */
package app.obd;

public final class ComparatorAdapter implements SortOrder {
   public final TimestampComparator2 comparator;

   public ComparatorAdapter(TimestampComparator2 comparator) {
      super();
      this.comparator = comparator;
   }

   @Override
   public final ComparatorWithKey thenComparing(Function key) {
      return new ComparatorWithKey(this, key);
   }

   @Override
   public final int compare(Object a, Object b) {
      // Two calls are needed because the wrapped test only tells whether its first argument comes
      // first.
      if (NumberUtils.isTrue(this.comparator.compare(a, b))) {
         return -1;
      } else {
         return NumberUtils.isTrue(this.comparator.compare(b, a)) ? 1 : 0;
      }
   }
}
