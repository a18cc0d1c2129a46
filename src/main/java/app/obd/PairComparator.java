package app.obd;

/**
 * Orders Pair2 values by their first elements and compares second elements only when the first
 * comparison is a tie.
 */
public final class PairComparator implements SortOrder {
   public final SortOrder firstComparator;
   public final SortOrder secondComparator;

   public final ComparatorWithKey keyFor(Function keyFunction) {
      return new ComparatorWithKey(this, keyFunction);
   }

   /**
    * Both arguments are cast to Pair2, so any other type fails with ClassCastException.
    */
   public final int compare(Object o1, Object o2) {
      int result;
      if ((result = this.firstComparator.compare(((Pair2)o1).getFirst(), ((Pair2)o2).getFirst())) != 0) {
         return result;
      } else {
         return (result = this.secondComparator.compare(((Pair2)o1).getSecond(), ((Pair2)o2).getSecond())) != 0 ? result : 0;
      }
   }

   public PairComparator(SortOrder firstComparator, SortOrder secondComparator) {
      super();
      this.firstComparator = firstComparator;
      this.secondComparator = secondComparator;
   }
}
