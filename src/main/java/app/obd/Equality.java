/*
 * Static helpers that implement sequence operations on any ArrayKey using only its length and
 * indexed get, plus builders from newBuilder or a Loader. Each result is assembled by sizing an
 * ItemSink with setCount, feeding it elements through withValue and reading getValue. Index
 * arguments are clamped rather than rejected, so out-of-range requests produce shorter or empty
 * results.
 */
package app.obd;

public abstract class Equality {
   public static void forEach(ArrayKey seq, final Function f) {
      int index = 0;

      for(int length = seq.length(); index < length; ++index) {
         final Object element = seq.get(index);
         f.apply(element);
      }

   }

   /**
    * Counts the leading run whose predicate truth equals expected; for [3, 5, -1, 2] with x > 0
    * and expected true, the result is 2.
    */
   public static int countWhileEqual(ArrayKey seq, Function predicate, boolean expected) {
      int count = 0;

      boolean matching;
      for(matching = true; count < seq.length(); ++count) {
         Object element = seq.get(count);
         Object result = predicate.apply(element);
         if(NumberUtils.toBoolean(result) != expected) {
            matching = false;
         }

         if(!matching) {
            break;
         }
      }

      return count;
   }

   public static Option findFirst(ArrayKey seq, final Function predicate) {
      // The length of the prefix that fails the predicate is the index of the first match; for [1,
      // 4, 6] with an even test it is 1, which gives 4.
      int index = seq.prefixLength((Function)(new NotPredicate(predicate)));
      return index < seq.length()?new Description(seq.get(index)):NoneValue.instance;
   }

   public static Object foldLeft(ArrayKey seq, Object initial, TimestampComparator2 f) {
      int length = seq.length();
      Object acc = initial;

      int index;
      // Folds left to right as f(acc, element); an empty sequence returns initial unchanged.
      for(index = 0; index != length; acc = f.compare(acc, seq.get(index++))) {
         ;
      }

      return acc;
   }

   public static Object zipWith(ArrayKey seq, ArrayWrapper other, Loader canBuildFrom) {
      Object result;
      // Fast path for indexed collections: pairs are built only up to the shorter length, so
      // lengths 3 and 5 give 3 pairs. Any other input goes to resolve.
      if(other instanceof CollectionView2) {
         CollectionView2 that = (CollectionView2)other;
         ItemSink sink = canBuildFrom.load(seq.repr());
         int index = 0;
         AthFactory factory = AthFactory.instance;
         CoreConfig config = CoreConfig.instance;
         int length = seq.length();
         int otherLength = that.length();
         factory.getClass();
         Unit2.INSTANCE.getClass();
         int count = Math.min(length, otherLength);
         sink.setCount(count);

         for(; index < count; ++index) {
            Object left = seq.get(index);
            Object right = that.valueAt(index);
            Pair2 pair = new Pair2(left, right);
            sink.withValue(pair);
         }

         result = sink.getValue();
      } else {
         result = seq.resolve(other, canBuildFrom);
      }

      return result;
   }

   public static Object mapWithIndex(ArrayKey seq, Loader canBuildFrom) {
      ItemSink sink = canBuildFrom.load(seq.repr());
      int length = seq.length();
      sink.setCount(length);

      for(int index = 0; index < length; ++index) {
         Object element = seq.get(index);
         Integer position = index;
         // Each pair holds the element first, then its position.
         Pair2 pair = new Pair2(element, position);
         sink.withValue(pair);
      }

      return sink.getValue();
   }

   public static Object slice(ArrayKey seq, int start, int end) {
      Unit2.INSTANCE.getClass();
      // Bounds are clamped: on length 5, slice(-2, 10) copies indices 0 to 4, and slice(4, 2)
      // yields an empty result.
      int from = Math.max(start, 0);
      int until = Math.min(Math.max(end, 0), seq.length());
      int count = Math.max(until - from, 0);
      ItemSink sink = seq.sink();
      sink.setCount(count);

      for(int index = from; index < until; ++index) {
         Object element = seq.get(index);
         sink.withValue(element);
      }

      return sink.getValue();
   }

   /** All but the last n elements (Scala's dropRight). */
   public static Object dropRight(ArrayKey seq, int n) {
      return slice(seq, 0, seq.length() - n);
   }

   public static Object tail(ArrayKey seq) {
      // An empty sequence yields current2 instead of a slice, so no exception is thrown.
      return seq.isEmpty()?seq.current2():seq.slice(1, seq.length());
   }

   public static Object last(ArrayKey seq) {
      // peek supplies the result when the sequence is empty.
      return seq.length() > 0?seq.get(seq.length() - 1):seq.peek();
   }

   public static Object takeLast(ArrayKey seq, int n) {
      int length = seq.length();
      Unit2.INSTANCE.getClass();
      // A negative start is clamped by slice, so on length 4, takeLast(6) returns all four
      // elements.
      return seq.slice(length - Math.max(n, 0), seq.length());
   }

   public static Object dropLast(ArrayKey seq, int n) {
      int length = seq.length();
      Unit2.INSTANCE.getClass();
      // An n larger than the length makes the end negative, which slice clamps to 0, giving an
      // empty result.
      return seq.slice(0, length - Math.max(n, 0));
   }

   /** equalsSeq under the names some frame classes call it by. */
   public static boolean areEqual(ArrayKey seq, ArrayWrapper other) {
      return equalsSeq(seq, other);
   }

   public static boolean matches(ArrayKey seq, ArrayWrapper other) {
      return equalsSeq(seq, other);
   }

   public static boolean sameElements(ArrayKey seq, ArrayWrapper other) {
      return equalsSeq(seq, other);
   }

   public static boolean equalsSeq(ArrayKey seq, ArrayWrapper other) {
      boolean equal = false;
      // A sequence that is not a CollectionView2 defers to accepts. Otherwise the lengths must
      // match and each pair is compared by identity, then numericEquals, charEquals or equals, so
      // two empty sequences are equal.
      if(!(other instanceof CollectionView2)) {
         return seq.accepts(other);
      } else {
         CollectionView2 that = (CollectionView2)other;
         int length = seq.length();
         if(length == that.length()) {
            equal = true;

            for(int index = 0; index < length; ++index) {
               Object left = seq.get(index);
               Object right = that.valueAt(index);
               boolean same = left == right ? true
                     : left == null ? false
                     : left instanceof Number ? NumberUtils.numericEquals((Number)left, right)
                     : left instanceof Character ? NumberUtils.charEquals((Character)left, right) : left.equals(right);

               if(!same) {
                  equal = false;
               }

               if(!equal) {
                  break;
               }
            }
         }

         return equal;
      }
   }

   public static void copyInto(ArrayKey seq, Object dest, int offset, int count) {
      int index = 0;
      AthFactory factory = AthFactory.instance;
      CoreConfig config = CoreConfig.instance;
      int length = seq.length();
      factory.getClass();
      Unit2.INSTANCE.getClass();
      int limit = Math.min(length, count);
      BigIntFactory.INSTANCE.getClass();
      // The copy stops at the smallest of the seq length, count and the room left after offset.
      // With length 5, count 10, a 4-slot dest and offset 1, it copies 3 elements; if the room is
      // negative, nothing is copied.
      int end = Math.min(limit, BigIntFactory.lengthOf(dest) - offset);
      int target = offset;

      while(index < end) {
         BigIntFactory writer = BigIntFactory.INSTANCE;
         Object element = seq.get(index);
         writer.getClass();
         BigIntFactory.setElement(dest, target, element);
         ++index;
         ++target;
      }

   }

   public static int countFrom(ArrayKey seq, Function predicate, int from) {
      int index = from;
      boolean matching = true;

      for(int length = seq.length(); index < length; ++index) {
         Object element = seq.get(index);
         Object result = predicate.apply(element);
         if(!NumberUtils.toBoolean(result)) {
            matching = false;
         }

         if(!matching) {
            break;
         }
      }

      // Gives the number of consecutive matches starting at from; a from at or past the end gives
      // 0.
      return index - from;
   }

   public static int indexOfFrom(ArrayKey seq, Function predicate, int startAt) {
      AthFactory factory = AthFactory.instance;
      CoreConfig config = CoreConfig.instance;
      factory.getClass();
      Unit2.INSTANCE.getClass();
      int from = Math.max(startAt, 0);
      int index;
      // segmentLength of the negated predicate counts non-matches from from, so adding from gives
      // the index of the first match. For [1, 3, 4] with an even test from 0 this is 2, and no
      // match gives -1.
      return (index = seq.segmentLength((Function)(new NotPredicate(predicate)), from) + from) >= seq.length()?-1:index;
   }

   public static int lastIndexFrom(ArrayKey seq, Function predicate, int lastIndex) {
      Unit2 unit = Unit2.INSTANCE;
      int lastValid = seq.length() - 1;
      unit.getClass();
      // Searches backwards from the smaller of lastIndex and the last valid index. When nothing
      // matches, the loop ends at -1, which is returned.
      int index = Math.min(lastIndex, lastValid);

      while(index >= 0) {
         Object element = seq.get(index);
         Object result = predicate.apply(element);
         boolean found = NumberUtils.toBoolean(result);
         if(found) {
            break;
         }

         --index;
      }

      return index;
   }

   public static Object reverse(ArrayKey seq) {
      ItemSink sink = seq.sink();
      int length = seq.length();
      sink.setCount(length);

      // Reads from the last index down to 0, so the builder receives the elements in reverse
      // order.
      for(length = seq.length(); length > 0; ) {
         --length;
         sink.withValue(seq.get(length));
      }

      return sink.getValue();
   }

   /**
    * True when seq begins with the elements of prefix (IndexedSeqOptimized.startsWith at offset
    * 0): an indexed prefix is compared by position, any other collection through its iterator.
    */
   public static boolean startsWith(ArrayKey seq, ArrayWrapper prefix) {
      int length = seq.length();
      if (prefix instanceof ValueList) {
         ValueList that = (ValueList) prefix;
         int thatLength = that.length();
         int index = 0;
         while (index < length && index < thatLength && sameElement(seq.get(index), that.valueAt(index))) {
            index++;
         }
         return index == thatLength;
      }
      ImmutableHashMap elements = ((NodeCollection) prefix).iterator();
      int index = 0;
      while (index < length && elements.hasNext()) {
         if (!sameElement(seq.get(index), elements.next())) {
            return false;
         }
         index++;
      }
      return !elements.hasNext();
   }

   // Element equality as equalsSeq compares: identity, then numbers and characters by value.
   private static boolean sameElement(Object left, Object right) {
      return left == right ? true
            : left == null ? false
            : left instanceof Number ? NumberUtils.numericEquals((Number) left, right)
            : left instanceof Character ? NumberUtils.charEquals((Character) left, right) : left.equals(right);
   }

   // The names the sequences call these helpers by.
   public static int count(ArrayKey seq, Function predicate, boolean expected) {
      return countWhileEqual(seq, predicate, expected);
   }

   public static int scan(ArrayKey seq, Function predicate, boolean expected) {
      return countWhileEqual(seq, predicate, expected);
   }

   public static boolean sameContent(ArrayKey seq, ArrayWrapper other) {
      return equalsSeq(seq, other);
   }

   public static boolean equalSeq(ArrayKey seq, ArrayWrapper other) {
      return equalsSeq(seq, other);
   }

   public static boolean equal(ArrayKey seq, ArrayWrapper other) {
      return equalsSeq(seq, other);
   }

   public static Option find(ArrayKey seq, Function predicate) {
      return findFirst(seq, predicate);
   }

   public static int find(ArrayKey seq, Function predicate, int from) {
      return indexOfFrom(seq, predicate, from);
   }

   public static Object fold(ArrayKey seq, Object initial, TimestampComparator2 f) {
      return foldLeft(seq, initial, f);
   }

   public static Object reduce(ArrayKey seq, Object initial, TimestampComparator2 f) {
      return foldLeft(seq, initial, f);
   }

   public static Object rangeOf(ArrayKey seq, int start, int end) {
      return slice(seq, start, end);
   }

   public static int indexOf(ArrayKey seq, Function predicate, int from) {
      return indexOfFrom(seq, predicate, from);
   }

   public static int indexWhere(ArrayKey seq, Function predicate, int from) {
      return indexOfFrom(seq, predicate, from);
   }

   public static int lastIndexOf(ArrayKey seq, Function predicate, int end) {
      return lastIndexFrom(seq, predicate, end);
   }

   public static int lastIndexWhere(ArrayKey seq, Function predicate, int end) {
      return lastIndexFrom(seq, predicate, end);
   }

   public static int prefixLength(ArrayKey seq, Function predicate, int from) {
      return countFrom(seq, predicate, from);
   }

   public static Object lastElement(ArrayKey seq) {
      return last(seq);
   }

   public static Object takeRight(ArrayKey seq, int n) {
      return takeLast(seq, n);
   }

   /** takeRight under ObjectArrayBuffer's name. */
   public static Object getOrNull(ArrayKey seq, int n) {
      return takeLast(seq, n);
   }

   /** reduceLeft: folds from the first element; an empty sequence has nothing to reduce. */
   public static Object orLoad(ArrayKey seq, TimestampComparator2 f) {
      if (seq.length() == 0) {
         throw new UnsupportedOperationException("empty.reduceLeft");
      }
      Object acc = seq.get(0);
      for (int index = 1; index < seq.length(); index++) {
         acc = f.compare(acc, seq.get(index));
      }
      return acc;
   }

   /**
    * The first element; an empty sequence fails like reading an empty iterator.
    */
   public static Object head(ArrayKey seq) {
      if (seq.length() == 0) {
         throw new java.util.NoSuchElementException("next on empty iterator");
      }
      return seq.get(0);
   }

   /**
    * All but the last element; an empty sequence has no init.
    */
   public static Object init(ArrayKey seq) {
      if (seq.length() == 0) {
         throw new UnsupportedOperationException("empty.init");
      }
      return seq.slice(0, seq.length() - 1);
   }

   /**
    * zip with any collection: an indexed one (ArrayWrapper) as above, any other through its
    * iterator, pairing until either side ends.
    */
   public static Object zipWith(ArrayKey seq, ElementSource other, Loader canBuildFrom) {
      if (other instanceof ArrayWrapper) {
         return zipWith(seq, (ArrayWrapper) other, canBuildFrom);
      }
      ImmutableHashMap elements = other instanceof ImmutableHashMap
            ? (ImmutableHashMap) other : ((NodeCollection) other).iterator();
      ItemSink sink = canBuildFrom.load(seq.repr());
      int length = seq.length();
      for (int index = 0; index < length && elements.hasNext(); index++) {
         sink.withValue(new Pair2(seq.get(index), elements.next()));
      }
      return sink.getValue();
   }
}
