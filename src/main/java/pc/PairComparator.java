package pc;

/**
 * Orders ak1 pairs by their first element and compares second elements only when the first
 * comparison is a tie.
 */
public final class PairComparator implements x39 {
   public final x39 firstComparator;
   public final x39 secondComparator;

   public final epu red(final v4u p1) {
      return new epu(this, p1);
   }

   /**
    * Both arguments are cast to ak1, so any other type fails with ClassCastException.
    */
   public final int compare(Object o1, Object o2) {
      int result;
      if ((result = this.firstComparator.compare(((ak1)o1).rxu(), ((ak1)o2).rxu())) != 0) {
         return result;
      } else {
         return (result = this.secondComparator.compare(((ak1)o1).x4m(), ((ak1)o2).x4m())) != 0 ? result : 0;
      }
   }

   public PairComparator(x39 firstComparator, x39 secondComparator) {
      super();
      this.firstComparator = firstComparator;
      this.secondComparator = secondComparator;
   }
}
