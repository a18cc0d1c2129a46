/*
 * Orders two objects by passing keyExtractor's result for each to the wrapped comparator.
 * thenComparing(next) wraps this one, so next is applied first and this comparator's key to its
 * result.
 */
package app.obd;

public final class ComparatorWithKey implements SortOrder {
   public final SortOrder comparator;
   public final Function keyExtractor;

   public ComparatorWithKey(SortOrder comparator, Function keyExtractor) {
      this.comparator = comparator;
      this.keyExtractor = keyExtractor;
   }

   @Override
   public final ComparatorWithKey thenComparing(Function next) {
      return new ComparatorWithKey(this, next);
   }

   @Override
   public final int compare(Object a, Object b) {
      return this.comparator.compare(this.keyExtractor.apply(a), this.keyExtractor.apply(b));
   }
}
