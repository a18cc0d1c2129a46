/*
 * Singleton comparator that converts both arguments with NumberUtils.asInt and orders them
 * ascending; keyFor wraps it with a key mapper.
 */
package app.obd;

public final class IntComparator implements SortOrder {
   public static IntComparator instance;

   @Override
   public final int compare(Object first, Object second) {
      int left = NumberUtils.asInt(first);
      int right = NumberUtils.asInt(second);
      // Comparing instead of subtracting keeps the sign right for extremes such as
      // Integer.MIN_VALUE against 1, and the result is only -1, 0 or 1.
      if (left < right) {
         return -1;
      } else {
         return left == right ? 0 : 1;
      }
   }

   @Override
   public final ComparatorWithKey keyFor(Function mapper) {
      return new ComparatorWithKey(this, mapper);
   }

   public IntComparator() {
      instance = this;
   }

   static {
      new IntComparator();
   }
}
