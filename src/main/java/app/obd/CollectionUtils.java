/*
 * Static helpers over ListBuilder and ByteList. Some fill a fresh sink from the builder, either
 * through a shared map or by sorting; the others scan an iterator with a predicate to count or
 * locate elements.
 */
package app.obd;

import java.util.Arrays;

public abstract class CollectionUtils {
   public static Object toList(ListBuilder builder) {
      ItemSink sink = builder.newSink();
      KeySet seen = (KeySet)DefaultKeyProvider.INSTANCE.createKeyFor(EmptyList.instance);
      // Every element goes through one SetInsertFunction, which holds both the sink and the map
      // created just above.
      builder.add(new SetInsertFunction(sink, seen));
      return sink.getValue();
   }

   public static Object toSortedList(ListBuilder builder, SortOrder order) {
      int count;
      int length;
      count = length = builder.length();
      ItemSink sink = builder.newSink();
      // With one element, the builder itself is added as a collection. With zero, neither branch
      // runs and the untouched sink's value is returned.
      if (count == 1) {
         sink.addCollection((CollectionView)builder);
      } else if (length > 1) {
         sink.setCount(length);
         Object[] items = new Object[length];
         IntBox counter = new IntBox(0);
         // Elements are copied into the array and sorted with the given comparator. The same
         // counter is then reset to 0 and reused as the emit index.
         builder.add(new ArrayCollector(items, counter));
         Arrays.sort(items, order);
         counter.value = 0;

         while(counter.value < length) {
            sink.withValue(items[counter.value]);
            counter.value = counter.value + 1;
         }
      }

      return sink.getValue();
   }

   public static EncodeResult indexRange(ListBuilder builder) {
      AthFactory factory = AthFactory.instance;
      CoreConfig config = CoreConfig.instance;
      int length = builder.length();
      factory.getClass();
      return AthFactory.create(0, length);
   }

   public static boolean isZeroFirst(ValueSource3 source) {
      return source.byteAt(0) == 0;
   }

   public static int countLeadingMatches(ByteList list, Function predicate) {
      int count = 0;
      ImmutableHashMap iterator = list.iterator().startAt(0);

      // Stops at the first element that fails the predicate, so [match, match, miss, match] gives
      // 2.
      while(iterator.hasNext() && NumberUtils.toBoolean(predicate.apply(iterator.next()))) {
         ++count;
      }

      return count;
   }

   public static int indexOfFirstMatch(ByteList list, AbstractFunction predicate) {
      int index = 0;
      ImmutableHashMap iterator = list.iterator().startAt(0);

      while(iterator.hasNext()) {
         if (NumberUtils.toBoolean(predicate.apply(iterator.next()))) {
            return index;
         }

         ++index;
      }

      // -1 when the list is empty or no element matches.
      return -1;
   }

   public static int lastIndexBefore(ByteList list, AbstractFunction predicate, int end) {
      int index = list.length() - 1;

      // Walks from the end, decrementing index, and stops at the first match at or below end. If
      // nothing qualifies, the loop ends with index -1.
      for(ImmutableHashMap iterator = list.reverseIterator(); iterator.hasNext(); --index) {
         Object element = iterator.next();
         if (index <= end && NumberUtils.toBoolean(predicate.apply(element))) {
            break;
         }
      }

      return index;
   }

   public static int remainingAfter(int index, ByteList list) {
      // A negative index gives 1, and so does reaching position index. An index at or past the end
      // leaves position equal to the length: length 3 with index 3 gives 0, with index 5 gives -2.
      if (index < 0) {
         return 1;
      } else {
         int position = 0;

         for(ImmutableHashMap iterator = list.iterator(); iterator.hasNext(); ++position) {
            if (position == index) {
               return iterator.hasNext() ? 1 : 0;
            }

            iterator.next();
         }

         return position - index;
      }
   }

   /** reverseIterator: the elements from the last index down to 0, read by index as they are reached. */
   public static ImmutableHashMap reverse(final ByteList list) {
      return new Iterator() {
         private int remaining = list.length();

         @Override
         public boolean hasNext() {
            return remaining > 0;
         }

         @Override
         public Object next() {
            if (remaining <= 0) {
               throw new java.util.NoSuchElementException("next on empty iterator");
            }
            remaining--;
            return list.valueAt(remaining);
         }
      };
   }

   /** toSortedList under the name ByteArrayHolder calls (SeqLike.sorted). */
   public static Object sorted(ListBuilder builder, SortOrder order) {
      return toSortedList(builder, order);
   }
}
