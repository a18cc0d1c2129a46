/*
 * Contract for a list combining sequence and value-list views. It offers positional access,
 * counting, predicate search from an index, ranges, reversal, sorting, folding and conversion to a
 * map, with snapshot and withItem returning ByteList results.
 */
package app.obd;

public interface ListBuilder extends Sequence, ValueList {
   ByteList snapshot();

   ByteList withItem(Object item);

   @Override
   int length();

   @Override
   Object valueAt(int index);

   int countUpTo(int limit);

   @Override
   int indexOf(Function predicate, int from);

   Object first();

   ImmutableHashMap toMap();

   boolean contains(Object item);

   Object head();

   Object convert(Object value, Loader loader);

   EncodeResult range();

   ValueSource3 view();

   @Override
   ByteList reversed();

   Object sortedBy(AbstractFunction selector, SortOrder order);

   Object fold(StringPairOp2 op);

   /** A new empty builder of this collection's kind. */
   ItemSink newSink();

   /** The elements from last to first. */
   ImmutableHashMap reverseIterator();

   /** Compares the length with len: negative, zero or positive. */
   int byteAt(int len);
}
