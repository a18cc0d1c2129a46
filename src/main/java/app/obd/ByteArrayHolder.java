/*
 * Presents a byte array as a read-only indexed sequence, so that the generic helpers in
 * Equality, SequenceUtils, Lists, SeqUtils and CollectionUtils can work on it. Most methods
 * just pass this holder to one of those helpers, which read it back through length() and
 * getValueAt(). Those two methods therefore decide what every other operation sees: one boxed
 * element per byte, in array order. Methods that build a new result put elements into an ItemSink
 * and return its getValue(). That sink comes either from createBuilder() or from a Loader that is
 * given the backing array.
 */
package app.obd;

public final class ByteArrayHolder implements ArrayLikeSeq {
   /**
    * Stored exactly as passed to the constructor. length(), size() and isEmpty() all read its
    * length, and equals() and hashCode() go by the identity of this array object.
    */
   public final byte[] bytes;

   @Override
   public final Object evaluate(Pid replacement) {
      return SeqUtils.toArray((ElementSource) this, replacement);
   }

   @Override
   public final void copyRange(Object target, int start, int length) {
      ArrayCopyUtil.copyToArray(this, target, start, length);
   }

   @Override
   public final Object castOrCopy(Pid replacement) {
      return ArrayCopyUtil.castOrCopy(this, replacement);
   }

   @Override
   public final Object resolve(ArrayWrapper newEntry, Loader delegate) {
      return SequenceUtils.fold(this, newEntry, delegate);
   }

   @Override
   public final Object tailOrThrow() {
      return Lists.tailOrThrow(this);
   }

   // Walks every element and returns the last one, or head() when there is none.
   @Override
   public final Object peek() {
      Object last = this.head();
      int length = this.length();

      for (int i = 0; i < length; ++i) {
         last = this.getValueAt(i);
      }

      return last;
   }

   @Override
   public final boolean accepts(ArrayWrapper other) {
      return SequenceUtils.sameElements(this, other);
   }

   @Override
   public final boolean isEmpty() {
      return this.bytes.length == 0;
   }

   @Override
   public final void forEach(Function1 f) {
      Equality.forEach(this, f);
   }

   @Override
   public final boolean hasMatch(Function1 p) {
      // A result equal to the array length is taken to mean no element matched, so any smaller
      // index means a match. On an empty array the test is 0 != 0, which gives false.
      return Equality.countWhileEqual(this, p, false) != this.bytes.length;
   }

   @Override
   public final Option findFirst(Function1 p) {
      return Equality.findFirst(this, p);
   }

   @Override
   public final Object foldElements(Object initial, TimestampComparator2 op) {
      throw null;
   }

   @Override
   public final Object slice(int start, int end) {
      return Equality.slice(this, start, end);
   }

   @Override
   public final Object head() {
      // Reading index 0 of an empty array would throw, so the empty case is handed to
      // SequenceUtils.first instead.
      return this.isEmpty() ? SequenceUtils.first(this) : this.getValueAt(0);
   }

   @Override
   public final Object tail() {
      return Equality.tail(this);
   }

   @Override
   public final Object last() {
      return Equality.last(this);
   }

   @Override
   public final Object take(int end) {
      // dropFirst slices from start up to the array length, so take(n) and dropFirst(n) split the
      // array at the same index n.
      return this.slice(0, end);
   }

   @Override
   public final Object dropFirst(int start) {
      return Equality.slice(this, start, this.bytes.length);
   }

   @Override
   public final int lengthOf(int length) {
      return this.bytes.length;
   }

   @Override
   public final int indexOfFrom(Function1 p, int after) {
      return Equality.indexOfFrom(this, p, after);
   }

   @Override
   public final int lastIndexFrom(Function1 p, int end) {
      throw null;
   }

   @Override
   public final Object reverse() {
      return Equality.reverse(this);
   }

   @Override
   public final Iterator reverseIterator() {
      return new ReverseIterator(this);
   }

   @Override
   public final Iterator iterator() {
      // Covers the half-open index range from 0 up to, but not including, the array length.
      return new RangeIterator(this, 0, this.bytes.length);
   }

   @Override
   public final CopyableNode getHead() {
      // The buffer is sized to the array length up front and then filled with every node of this
      // sequence.
      ObjectArrayBuffer buffer = new ObjectArrayBuffer(this.bytes.length);
      buffer.appendAll((ElementSource) ((ValueCollection) this).getNodes());
      return buffer;
   }

   @Override
   public final int size() {
      return this.bytes.length;
   }

   @Override
   public final boolean contains(Object element) {
      throw null;
   }

   @Override
   public final Object toList() {
      return CollectionUtils.toList(this);
   }

   @Override
   public final Object fillWith(Object fill, Loader delegate) {
      // The sink is built by the Loader from the backing array. fill goes in first and every
      // element after it, so fill 9 on [1, 2] feeds 9, 1, 2 into the sink.
      ItemSink sink = delegate.load(this.bytes);
      sink.withValue(fill);
      sink.addAll((ElementSource) this.byteListView());
      return sink.getValue();
   }

   @Override
   public final ByteList asByteList() {
      return this.byteListView();
   }

   @Override
   public final IntTriple toNodeView() {
      throw null;
   }

   @Override
   public final String toString() {
      return Lists.simpleClassName(this);
   }

   @Override
   public final int indexOfMatch(Function1 p) {
      return Equality.indexOfFrom(this, p, 0);
   }

   @Override
   public final Iterator iterate() {
      return this.iterator();
   }

   @Override
   public final Node toNode() {
      return SequenceUtils.toNode(this);
   }

   @Override
   public final boolean isFrozen() {
      return true;
   }

   @Override
   public final Object foldList(ValueCollection other, Loader delegate) {
      return Lists.foldList(this, other, delegate);
   }

   @Override
   public final Object foldWithFunction(Function1 f, Loader delegate) {
      return Lists.foldWithFunction(this, f, delegate);
   }

   @Override
   public final Object collectWith(Function1 f) {
      ItemSink sink = this.createBuilder();
      // Differs from mapAll only in the true flag given to ConditionalFunction. Results collect in
      // this class's ByteArrayBuilder.
      this.forEach(new ConditionalFunction(f, true, sink));
      return sink.getValue();
   }

   // Keeps only the results for which the matcher did not fall back.
   @Override
   public final Object filterBy(Matcher p, Loader delegate) {
      ItemSink sink = delegate.load(this.bytes);
      // This cast throws ClassCastException when p is any Matcher that is not a PartialMatcher.
      Matcher matcher = (PartialMatcher) p;
      int length = this.length();

      for (int i = 0; i < length; ++i) {
         Object element = this.getValueAt(i);
         FallbackMarker marker = FallbackMarker.instance;
         // The marker's fallback value is passed as the default, so isFallback can tell that
         // default apart from a real result.
         Object result = matcher.applyOrElse(element, marker.fallback);
         if (!marker.isFallback(result)) {
            sink.withValue(result);
         }
      }

      return sink.getValue();
   }

   @Override
   public final Option toOption() {
      // An empty array gives NoneValue.instance. Otherwise the first element is wrapped in a
      // Description.
      return this.isEmpty() ? NoneValue.instance : new Description(this.head());
   }

   @Override
   public final ExtendedSource toSource() {
      return this.asExtended();
   }

   @Override
   public final Object foldBy(Loader delegate) {
      return Lists.foldBy(this, delegate);
   }

   @Override
   public final String describe() {
      return Lists.describe(this);
   }

   @Override
   public final boolean nonEmpty() {
      return !this.isEmpty();
   }

   @Override
   public final int indexOfElement(Function1 p) {
      return SeqUtils.indexOfElement((ElementSource) this, p);
   }

   @Override
   public final Response getResponse() {
      // Calls castOrCopy with the registry's first Pid and casts the result to Response. A result
      // of any other type throws ClassCastException.
      return (Response) this.foldBy(ItemRegistry.instance.defaultLoader);
   }

   @Override
   public final Displayable asDisplayable() {
      return SeqUtils.toDisplayable(this);
   }

   @Override
   public final SerialProtocol getRangeIterator() {
      return SeqUtils.toSerialProtocol(this);
   }

   @Override
   public final CharView getIterator() {
      return SeqUtils.toCharView(this);
   }

   @Override
   public final String joinStrings(String start, String separator, String end) {
      return SeqUtils.joinStrings(this, start, separator, end);
   }

   @Override
   public final String formatLabel(String separator) {
      // Start and end are empty strings, so only the separator appears, placed between elements.
      return this.joinStrings("", separator, "");
   }

   @Override
   public final TextBuffer appendJoined(TextBuffer buffer, String start, String separator, String end) {
      return SeqUtils.appendJoined(this, buffer, start, separator, end);
   }

   @Override
   public final int length() {
      return this.bytes.length;
   }

   @Override
   public final int hashCode() {
      // Uses the identity hash of the array, in step with equals below. Two holders over equal but
      // distinct arrays normally hash differently.
      return this.bytes.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // True only when both holders wrap the very same array object. Array contents are never
      // compared.
      return other instanceof ByteArrayHolder && this.bytes == ((ByteArrayHolder) other).bytes;
   }

   @Override
   public final ByteList toByteList() {
      return new ByteArrayValues(this.bytes);
   }

   @Override
   public final Object getValueAt(int index) {
      // The byte is autoboxed to Byte. An index outside 0..length-1 throws
      // ArrayIndexOutOfBoundsException.
      return this.bytes[index];
   }

   @Override
   public final ItemSink createBuilder() {
      return new ByteArrayBuilder();
   }

   @Override
   public final ByteList fromObject(Object array) {
      // The cast throws ClassCastException for anything that is not a byte[].
      return new ByteArrayValues((byte[]) array);
   }

   @Override
   public final ExtendedSource asExtended() {
      return new ByteArrayValues(this.bytes);
   }

   @Override
   public final ByteList byteListView() {
      return new ByteArrayValues(this.bytes);
   }

   @Override
   public final Object getBytes() {
      return this.bytes;
   }

   @Override
   public final Pair2 split(PairFactory separator) {
      // Splits after the longest prefix that satisfies the separator: the prefix and the rest.
      int index = Equality.countFrom(this, separator, 0);
      return new Pair2(this.slice(0, index), this.dropFirst(index));
   }

   @Override
   public final boolean startsWith(ByteList prefix) {
      return Equality.startsWith((ArrayKey) this, (ArrayWrapper) prefix);
   }

   @Override
   public final int indexOfFirst(Function1 predicate) {
      return Equality.countFrom(this, predicate, 0);
   }

   @Override
   public final Object mapPairs(StringPairOp2 op) {
      // op is wrapped in a ComparatorAdapter, and the elements are returned sorted by that
      // ordering.
      return CollectionUtils.sorted(this, new ComparatorAdapter(op));
   }

   @Override
   public final Object sortedBy(AbstractFunction keyFn, SortOrder order) {
      // The SortOrder turns keyFn into the ordering used for the sort.
      return CollectionUtils.sorted(this, order.keyFor(keyFn));
   }

   @Override
   public final Object mapInto(AbstractFunction f, Loader delegate) {
      // Each result of f is cast to ValueCollection, and all of its nodes are appended in order.
      // This flattens every result into one sink built from the backing array.
      ItemSink sink = delegate.load(this.bytes);
      int length = this.length();

      for (int i = 0; i < length; ++i) {
         sink.addAll((ElementSource) ((ValueCollection) f.apply(this.getValueAt(i))).getNodes());
      }

      return sink.getValue();
   }

   @Override
   public final Object mapAll(AbstractFunction f) {
      ItemSink sink = this.createBuilder();
      this.forEach(new ConditionalFunction(f, false, sink));
      return sink.getValue();
   }

   @Override
   public final Resolver2 lazyMap(AbstractFunction f) {
      return new ScopedExecutor(this, f);
   }

   @Override
   public final Object zipWithContext(AbstractSetBase other, ApplyFunction3 f) {
      return Equality.foldLeft(this, other, f);
   }

   public ByteArrayHolder(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final void setElementAt(int index, Object value) {
      SeqUtils.fill(this, value, index);
   }

   /** The tail of an empty array, under the names the frame decoders call it by. */
   public final Object emptyTail() {
      return current2();
   }

   public final Object emptyValue() {
      return current2();
   }

   public final Object emptyBytes() {
      return current2();
   }

   public final Object defaultTail() {
      return current2();
   }

   /** head under the name RequestCodec calls it by. */
   public final Object first() {
      return head();
   }

   /** slice under the name PairLookup calls it by. */
   public final Object subArray(int start, int end) {
      return slice(start, end);
   }
}
