/*
 * Wraps an int array as a read-only indexed sequence and exposes list-style operations over its
 * boxed values: slicing, folding, mapping, filtering, joining and sorting. Most operations hand
 * this view to static helpers in Equality, SequenceUtils, SeqUtils, Lists and CollectionUtils,
 * which read elements back through length() and valueAt(int). Whole-collection copies and sinks go
 * through IntArrayVector wrappers over the same array or through fresh IntArrayBuilder instances.
 * Length, hashing and equality all come from the single array reference the constructor stores.
 */
package app.obd;

public final class IntArrayView implements ArrayLikeSeq {
    /**
     * Held by reference as passed to the constructor, and read directly by every length, element
     * and vector method, so later writes by other holders of the array show through this view.
     */
    public final int[] elements;

    @Override
    public final Object evaluate(Pid d) {
        return SeqUtils.toArray(this, d);
    }

    @Override
    public final void copyRange(Object o, int i, int i1) {
        ArrayCopyUtil.copyInto(this, o, i, i1);
    }

    @Override
    public final Object castOrCopy(Pid d) {
        return ArrayCopyUtil.castOrCopy(this, d);
    }

    @Override
    public final Object resolve(ArrayWrapper wrapper, Loader loader) {
        return SequenceUtils.fold(this, wrapper, loader);
    }

    @Override
    public final Object tailOrThrow() {
        return Lists.tailOrThrow(this);
    }

    /**
     * Visits every index and keeps the last value read, so for {4, 7, 9} the loop ends on 9; on an
     * empty array the loop never runs and the result is whatever first() yields for an empty view.
     */
    @Override
    public final Object peek() {
        Object o = first();
        int length = length();
        for (int i = 0; i < length; i++) {
            o = valueAt(i);
        }
        return o;
    }

    @Override
    public final boolean accepts(ArrayWrapper wrapper) {
        return SequenceUtils.sameElements(this, wrapper);
    }

    @Override
    public final boolean isEmpty() {
        // The SharedHolder.instance.getClass() calls here and in the methods below act only as
        // null checks: they throw NullPointerException if that shared instance is unset, before
        // the array is read.
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        if (values.length == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void forEach(Function1 f) {
        Equality.forEach(this, f);
    }

    /**
     * Compares the count from Equality.countWhileEqual with the array length; any shortfall
     * returns true. For five elements and a count of 5 the result is false, and for a count of 3
     * it is true.
     */
    @Override
    public final boolean hasMatch(Function1 f) {
        int count = Equality.countWhileEqual(this, f, false);
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        if (count != values.length) {
            return true;
        }
        return false;
    }

    @Override
    public final Option findFirst(Function1 f) {
        return Equality.findFirst(this, f);
    }

    @Override
    public final Object foldElements(Object o, TimestampComparator2 comparator) {
        throw null;
    }

    @Override
    public final Object slice(int i, int i1) {
        return Equality.slice(this, i, i1);
    }

    /**
     * A non-empty view returns the boxed value at index 0; an empty one defers to
     * SequenceUtils.first instead of indexing.
     */
    @Override
    public final Object head() {
        if (isEmpty()) {
            return SequenceUtils.first(this);
        }
        return valueAt(0);
    }

    @Override
    public final Object tail() {
        return Equality.tail(this);
    }

    @Override
    public final Object last() {
        return Equality.last(this);
    }

    /**
     * take(i) and dropFrom(i) split at the same index, slice(0, i) and slice(i, length), which is
     * how splitAt builds its two halves.
     */
    @Override
    public final Object take(int i) {
        return slice(0, i);
    }

    @Override
    public final Object dropFirst(int i) {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        int length = values.length;
        return Equality.slice(this, i, length);
    }

    /**
     * Ignores its argument and always returns the full array length.
     */
    @Override
    public final int lengthOf(int i) {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return values.length;
    }

    @Override
    public final int segmentLength(Function f, int i) {
        return Equality.countFrom(this, f, i);
    }

    @Override
    public final int indexOfFrom(Function1 f, int i) {
        throw null;
    }

    @Override
    public final int lastIndexFrom(Function1 f, int end) {
        return Equality.lastIndexFrom(this, f, end);
    }

    @Override
    public final Object reverse() {
        return Equality.reverse(this);
    }

    @Override
    public final ImmutableHashMap reverseIterator() {
        return new ReverseIterator(this);
    }

    /**
     * The iterator covers the index range 0 to the array length and reads through this view.
     */
    @Override
    public final Iterator iterator() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        int length = values.length;
        return new RangeIterator(this, 0, length);
    }

    /**
     * Presizes the buffer to the array length, then copies every element from the IntArrayVector
     * that toVector() builds over the same array.
     */
    @Override
    public final CopyableNode getHead() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        int length = values.length;
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(length);
        buffer.addAll((CollectionView) ((ValueCollection) this).getNodes());
        return buffer;
    }

    @Override
    public final int size() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return values.length;
    }

    @Override
    public final boolean contains(Object o) {
        throw null;
    }

    @Override
    public final Object toList() {
        return CollectionUtils.toList(this);
    }

    /**
     * The sink is obtained from the loader using the backing array, seeded with o first and then
     * given every element, so the result holds o followed by the array's values in order.
     */
    @Override
    public final Object fillWith(Object o, Loader loader) {
        ItemSink sink = loader.load(elements);
        sink.withValue(o);
        sink.addAll((CollectionView) byteListView());
        return sink.getValue();
    }

    @Override
    public final ByteList asByteList() {
        return byteListView();
    }

    @Override
    public final IntTriple toNodeView() {
        throw null;
    }

    @Override
    public final String toString() {
        return Lists.joinToString(this);
    }

    @Override
    public final int indexOfFirst(Function1 f) {
        return Equality.countFrom(this, f, 0);
    }

    @Override
    public final Iterator iterate() {
        return iterator();
    }

    @Override
    public final Node nodes() {
        return SequenceUtils.iterate(this);
    }

    @Override
    public final boolean isFrozen() {
        return true;
    }

    @Override
    public final Object foldList(ValueCollection collection, Loader loader) {
        return Lists.foldWithIndex(this, collection, loader);
    }

    @Override
    public final Object foldWithFunction(Function1 function, Loader loader) {
        return Lists.foldWithFunction(this, function, loader);
    }

    /**
     * collectFiltered and mapWith both run forEach with a ConditionalFunction feeding a fresh
     * IntArrayBuilder; only the boolean flag differs (true here, false in mapWith). The cast back
     * to IntArrayBuilder holds because builder() always returns one.
     */
    @Override
    public final Object collectWith(Function1 function) {
        ItemSink sink = createBuilder();
        forEach(new ConditionalFunction(function, true, sink));
        return ((IntArrayBuilder) sink).getValue();
    }

    /**
     * The sink comes from newBuilder on the backing array, and the loader is only null-checked
     * through getClass(). Each element goes to the matcher with the shared fallback as its
     * default, and surviving results are appended in element order.
     */
    @Override
    public final Object filterBy(Matcher matcher, Loader loader) {
        int[] values = elements;
        ((AbstractCollector) loader).getClass();
        ItemSink sink = loader.load(values);
        Matcher partial = (Function1Base) matcher;
        int length = length();
        for (int i = 0; i < length; i++) {
            Object o = valueAt(i);
            Object o1;
            SharedInstances instances;
            // Results equal to the shared fallback marker are skipped
            if (!(instances = SharedInstances.INSTANCE).isSharedInstance(o1 = partial.applyOrElse(o, instances.fallback))) {
                sink.withValue(o1);
            }
        }
        return sink.getValue();
    }

    /**
     * Returns NoneValue.instance for an empty array; otherwise it wraps first() in a Description.
     */
    @Override
    public final Option toOption() {
        if (isEmpty()) {
            return NoneValue.instance;
        }
        return new Description(first());
    }

    @Override
    public final ExtendedSource toSource() {
        return asExtended();
    }

    @Override
    public final Object foldBy(Loader loader) {
        return Lists.foldList(this, loader);
    }

    @Override
    public final String describe() {
        return Lists.simpleClassName(this);
    }

    /**
     * True exactly when the array holds at least one element.
     */
    @Override
    public final boolean nonEmpty() {
        return !isEmpty();
    }

    @Override
    public final int indexOfElement(Function1 f) {
        return SeqUtils.countWhere(this, f);
    }

    /**
     * Folds with the loader held by ItemRegistry.instance and casts the folded result to Response,
     * so a loader producing anything else throws ClassCastException.
     */
    @Override
    public final Response getResponse() {
        ItemRegistry registry = ItemRegistry.instance;
        Loader loader = registry.defaultLoader;
        return (Response) foldBy(loader);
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
    public final String joinStrings(String s, String s1, String s2) {
        return SeqUtils.joinStrings(this, s, s1, s2);
    }

    /**
     * Uses empty prefix and suffix, so only s appears, and only between elements.
     */
    @Override
    public final String formatLabel(String s) {
        return joinStrings("", s, "");
    }

    @Override
    public final TextBuffer appendJoined(TextBuffer buffer, String s, String s1, String s2) {
        return SeqUtils.appendJoined(this, buffer, s, s1, s2);
    }

    @Override
    public final int length() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return values.length;
    }

    /**
     * Hashes the array object's identity, not its contents, which matches equals: two views are
     * equal only when they wrap the very same array object, so views over distinct arrays with
     * equal contents compare unequal.
     */
    @Override
    public final int hashCode() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return values.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        if (o instanceof IntArrayView) {
            IntArrayView intarrayview = (IntArrayView) o;
            if (values == intarrayview.elements) {
                return true;
            }
        }
        return false;
    }

    /**
     * toVector, wrap, asExtended and asVector each build a new IntArrayVector over an int array.
     * wrap casts its argument, so anything but an int[] throws ClassCastException.
     */
    @Override
    public final ByteList toByteList() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return new IntArrayVector(values);
    }

    /**
     * Returns the element boxed as an Integer; an index outside 0 to length minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object getValueAt(int i) {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return values[i];
    }

    @Override
    public final ItemSink createBuilder() {
        SharedHolder.instance.getClass();
        return new IntArrayBuilder();
    }

    @Override
    public final ByteList fromObject(Object o) {
        SharedHolder holder = SharedHolder.instance;
        int[] values = (int[]) o;
        holder.getClass();
        return new IntArrayVector(values);
    }

    @Override
    public final ExtendedSource asExtended() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return new IntArrayVector(values);
    }

    @Override
    public final ByteList byteListView() {
        SharedHolder holder = SharedHolder.instance;
        int[] values = elements;
        holder.getClass();
        return new IntArrayVector(values);
    }

    @Override
    public final Object getBytes() {
        return elements;
    }

    /**
     * Counts from index 0 with the splitter and splits at that count. A count of 2 on five
     * elements gives the first two elements and the remaining three.
     */
    @Override
    public final Pair2 split(PairFactory splitter) {
        int j = Equality.countFrom(this, splitter, 0);
        return new Pair2(slice(0, j), dropFirst(j));
    }

    @Override
    public final boolean startsWith(ByteList other) {
        return Equality.startsWith((ArrayKey) this, (ArrayWrapper) other);
    }

    @Override
    public final int indexOfMatch(Function1 f) {
        return Equality.indexOfFrom(this, f, 0);
    }

    @Override
    public final Object mapPairs(StringPairOp2 comparison) {
        NoneValue2 comparator = NoneValue2.INSTANCE;
        return CollectionUtils.sorted(this, new ComparatorAdapter(comparison));
    }

    /**
     * Sorts with the comparator that order builds from function's keys.
     */
    @Override
    public final Object sortedBy(AbstractFunction function, SortOrder order) {
        return CollectionUtils.sorted(this, order.keyFor(function));
    }

    /**
     * Applies function to each element in order, treats each result as a ValueCollection and
     * appends its vector to a single loader-provided sink, so the result is the concatenation of
     * the per-element collections.
     */
    @Override
    public final Object mapInto(AbstractFunction function, Loader loader) {
        ItemSink sink = loader.load(elements);
        int length = length();
        for (int j = 0; j < length; j++) {
            sink.addAll(((ValueCollection) function.apply(valueAt(j))).getNodes());
        }
        return sink.getValue();
    }

    @Override
    public final Object mapAll(AbstractFunction function) {
        ItemSink sink = createBuilder();
        forEach(new ConditionalFunction(function, false, sink));
        return ((IntArrayBuilder) sink).getValue();
    }

    @Override
    public final Resolver2 lazyMap(AbstractFunction function) {
        return new ScopedExecutor(this, function);
    }

    @Override
    public final Object zipWithContext(AbstractSetBase context, ApplyFunction3 operation) {
        return Equality.foldLeft(this, context, operation);
    }

    /**
     * Stores the given array without copying; a null array makes every length-based method throw
     * NullPointerException.
     */
    public IntArrayView(int[] elements) {
        this.elements = elements;
    }

    @Override
    public final void setElementAt(int i, Object o) {
        SeqUtils.fill(this, o, i);
    }
}
