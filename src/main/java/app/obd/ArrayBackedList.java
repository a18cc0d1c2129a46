/*
 * Sequence operations over a plain Object array held in elements. Size, indexing, head and
 * iteration read the array directly, and most other operations hand this list to static helpers
 * such as Equality, SeqUtils, IterableSupport and ArrayTransforms. Results that need new storage
 * come either from loader.newBuilder(elements) or from toMutable(), an ObjectArrayBuilder chosen
 * by the array's component class. asCollection, wrapped and seqView each wrap the same array in a
 * new ObjectArrayWrapper. Equality and hashing go by identity of the backing array, not by its
 * contents.
 */
package app.obd;

public final class ArrayBackedList implements ArraySeqLike {
    /**
     * Backing array, stored by the constructor without copying, so later writes by the caller show
     * through every size, index and iteration call.
     */
    public final Object[] elements;

    @Override
    public final Object combine(Pid d) {
        return SeqUtils.toArray(this, d);
    }

    @Override
    public final void copyRange(Object obj, int i, int i2) {
        ArrayCopySupport.copyToArray(this, obj, i, i2);
    }

    @Override
    public final Object foldRight(Pid d) {
        return ArrayCopySupport.foldRight(this, d);
    }

    @Override
    public final Object resolve(ArrayWrapper collection, Loader loader) {
        return Equality.zipWith(this, collection, loader);
    }

    @Override
    public final Object current2() {
        return IterableSupport.materialize(this);
    }

    @Override
    public final Object peek() {
        // Starts from head() and overwrites the candidate with each element in index order, so the
        // result is the last element: for [a, b, c] it ends as c. On an empty array the loop does
        // not run and head()'s empty-case result is returned.
        Object obj3 = this.head();
        int i2 = this.length();
        for (int b = 0; b < i2; b = b + 1) {
            obj3 = this.elementAt(b);
        }
        return obj3;
    }

    @Override
    public final boolean accepts(ArrayWrapper collection) {
        return Equality.sameElements(this, collection);
    }

    @Override
    public final boolean isEmpty() {
        boolean bl;
        CoreConfig obj = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        // getClass() on the holder only throws NullPointerException if INSTANCE is null; the
        // answer depends solely on the array length.
        obj.getClass();
        if (elements.length == 0) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    /** foreach under the name HexCodec3 and the history lists call. */
    public final void forEach(Function function) {
        Equality.forEach(this, function);
    }

    @Override
    public final void forEachElement(ElementFunction function) {
        Equality.forEach(this, function);
    }

    @Override
    public final boolean existsNot(ElementFunction function) {
        // Reports true when the count from countWhileEqual with false differs from the array
        // length; for an empty array the count is 0 against length 0, giving false.
        int matched = Equality.countWhileEqual(this, function, false);
        CoreConfig holder3 = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder3.getClass();
        if (matched != elements.length) {
            return true;
        }
        return false;
    }

    @Override
    public final Option find(ElementFunction function) {
        return Equality.findFirst(this, function);
    }

    @Override
    public final Object accumulate(Object obj, TimestampComparator2 accumulator) {
        throw null;
    }

    @Override
    public final Object slice(int from, int until) {
        Object slice = Equality.slice(this, from, until);
        return slice;
    }

    @Override
    public final Object head() {
        boolean empty = this.isEmpty();
        if (empty) {
            // Empty arrays are handed to SequenceUtils.headOfEmpty; otherwise index 0 is read
            // directly.
            return SequenceUtils.headOfEmpty(this);
        } else {
            CoreConfig obj = CoreConfig.INSTANCE;
            Object[] elements = this.elements;
            obj.getClass();
            Object candidate = elements[0];
            return candidate;
        }
    }

    @Override
    public final Object init() {
        Object init = Equality.init(this);
        return init;
    }

    @Override
    public final Object last() {
        Object last = Equality.last(this);
        return last;
    }

    @Override
    public final Object take(int i) {
        return slice(0, i);
    }

    @Override
    public final Object drop(int i) {
        CoreConfig obj3 = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        obj3.getClass();
        // Slices from i up to the array length, so on 5 elements drop(2) requests slice(2, 5); any
        // handling of an i past the end is up to Equality.slice.
        Object obj6 = Equality.slice(this, i, elements.length);
        return obj6;
    }

    @Override
    public final int lengthOf(int i) {
        CoreConfig obj = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        obj.getClass();
        // The int argument is not consulted; the result is always the array length.
        int length = elements.length;
        return length;
    }

    @Override
    public final int indexWhere(ElementFunction function, int i) {
        int i2 = Equality.indexOfFrom(this, function, i);
        return i2;
    }

    @Override
    public final int lastIndexWhere(ElementFunction function, int i) {
        throw null;
    }

    @Override
    public final Object tail() {
        return Equality.tail(this);
    }

    @Override
    public final ElementIterator reverseIterator() {
        return new ReverseIterator(this);
    }

    @Override
    public final ElementIterator iterator() {
        CoreConfig obj = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        obj.getClass();
        // The iterator covers indices 0 up to the array length, and elementIterator returns the
        // same iterator.
        return new RangeIterator(this, 0, elements.length);
    }

    @Override
    public final MutableSeq toBuffer() {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        // The buffer is presized to the array length and then filled from asCollection(), a new
        // wrapper around the same array.
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(elements.length);
        buffer.withConverter((CollectionView) this.asCollection());
        return buffer;
    }

    @Override
    public final int size() {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        return elements.length;
    }

    @Override
    public final boolean contains(Object value) {
        throw null;
    }

    @Override
    public final Object distinct() {
        Object result = ArrayTransforms.distinct(this);
        return result;
    }

    @Override
    public final Object prependTo(Object init, Loader loader) {
        // The builder comes from the loader keyed on the backing array. init is added first and
        // then every element from seqView(), so prepending a to [b, c] yields a, b, c.
        ItemSink builder = loader.newBuilder(elements);
        builder.withValue(init);
        builder.withConverter((CollectionView) this.seqView());
        return builder.result();
    }

    @Override
    public final NodeCollection toSeq() {
        // Returns the seqView wrapper over the backing array instead of building a new sequence.
        NodeCollection view = this.seqView();
        return view;
    }

    @Override
    public final IntTriple stepperView() {
        throw null;
    }

    @Override
    public final String toString() {
        return IterableSupport.render(this);
    }

    @Override
    public final int indexWhereFromStart(ElementFunction function) {
        return Equality.indexOfFrom(this, function, 0);
    }

    @Override
    public final ElementIterator elementIterator() {
        return this.iterator();
    }

    @Override
    public final ValueSource3 asView() {
        ValueSource3 view = SeqUtils.toSeqView(this);
        return view;
    }

    @Override
    public final boolean canRepeat() {
        // An array can be traversed any number of times, so this is always true.
        return true;
    }

    @Override
    public final Object concatTo(CollectionView vector, Loader loader) {
        return IterableSupport.concatTo(this, vector, loader);
    }

    @Override
    public final Object fold(ElementFunction function, Loader loader) {
        return IterableSupport.fold(this, function, loader);
    }

    @Override
    public final Object filter(ElementFunction function) {
        ItemSink sink = this.toMutable();
        ConditionalFunction collector = new ConditionalFunction(function, false, sink);
        // The false flag keeps the elements the function accepts; filterNot passes true to keep
        // the rest. Both build into a builder of the same component type.
        this.forEachElement(collector);
        // toMutable always returns an ObjectArrayBuilder, so this cast holds.
        return ((ObjectArrayBuilder) sink).result();
    }

    @Override
    public final Object collect(Matcher p, Loader loader) {
        Object[] array = this.elements;
        loader.getClass();
        // filter builds through toMutable, but collect asks the loader for a builder keyed on the
        // backing array. It then applies the mapper once per element, from index 0 to length - 1.
        ItemSink builder = loader.newBuilder(array);
        Matcher mapper = p;
        int length = length();
        for (int i = 0; i < length; i++) {
            Object element = elementAt(i);
            FallbackMarker fallbacks;
            Object mapped;
            // elements the mapper does not cover come back as the fallback marker and are skipped
            if (!(fallbacks = FallbackMarker.instance).isFallback(mapped = mapper.applyOrElse(element, fallbacks.fallback))) {
                builder.withValue(mapped);
            }
        }
        return builder.result();
    }

    @Override
    public final Option headOption() {
        // Empty gives NoneValue.instance; otherwise head() is wrapped, so [x] yields a Description
        // holding x.
        boolean empty = this.isEmpty();
        Option option;
        if (empty) {
            option = NoneValue.instance;
        } else {
            Object head = this.head();
            option = new Description(head);
        }
        return option;
    }

    @Override
    public final ViewLike toView() {
        return this.wrapped();
    }

    @Override
    public final Object convertTo(Loader loader) {
        return IterableSupport.convertTo(this, loader);
    }

    @Override
    public final String typeName() {
        String name = IterableSupport.className(this);
        return name;
    }

    @Override
    public final boolean nonEmpty() {
        if (!this.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int count(ElementFunction function) {
        int i = SeqUtils.countMatching(this, function);
        return i;
    }

    @Override
    public final Response toDefault() {
        // Converts with the registry's default loader and casts the result to Response, which
        // throws ClassCastException if that loader builds anything else.
        return (Response) this.convertTo(ItemRegistry.instance.defaultLoader);
    }

    @Override
    public final Displayable toListLike() {
        Displayable list = SeqUtils.toDisplayable(this);
        return list;
    }

    @Override
    public final CharView toVectorLike() {
        CharView vector = SeqUtils.toCharView(this);
        return vector;
    }

    @Override
    public final SerialProtocol toSetLike() {
        SerialProtocol set = SeqUtils.toSerialProtocol(this);
        return set;
    }

    @Override
    public final String mkString(String start, String separator, String end) {
        String text = SeqUtils.mkString(this, start, separator, end);
        return text;
    }

    @Override
    public final String join(String separator) {
        return this.mkString("", separator, "");
    }

    @Override
    public final TextBuffer addString(TextBuffer destination, String start, String separator, String end) {
        TextBuffer builder = SeqUtils.addString(this, destination, start, separator, end);
        return builder;
    }

    @Override
    public final int length() {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        return elements.length;
    }

    @Override
    public final Object elementAt(int i) {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        // There is no range check here: an index below 0, or at or beyond the length, throws
        // ArrayIndexOutOfBoundsException from the array access.
        Object candidate = elements[i];
        return candidate;
    }

    @Override
    public final int hashCode() {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        // Java arrays do not override hashCode, so this is the array's identity hash, consistent
        // with equals comparing array references. Two lists over different arrays with the same
        // contents are unequal; sameElementsAs compares contents instead.
        return elements.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bl;
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        if (obj instanceof ArrayBackedList && elements == ((ArrayBackedList) obj).elements) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final NodeCollection asCollection() {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        ObjectArrayWrapper wrapper = new ObjectArrayWrapper(elements);
        return wrapper;
    }

    @Override
    public final ItemSink toMutable() {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        holder.getClass();
        TypeAdapterRegistry key = TypeAdapterRegistry.INSTANCE;
        Registry registry = Registry.INSTANCE;
        Class arrayClass = elements.getClass();
        registry.getClass();
        // The adapter is looked up from the class that BigIntFactory.componentClass derives from
        // the array's runtime class. filter and filterNot results are therefore built by an
        // adapter for that class, not for the declared Object[] type.
        ObjectArrayBuilder builder = new ObjectArrayBuilder(key.adapterFor(BigIntFactory.componentClass(arrayClass)));
        return builder;
    }

    /**
     * Ignores this list: the argument is cast to Object[] and wrapped, so a non-array argument
     * throws ClassCastException.
     */
    @Override
    public final NodeCollection addAll(Object keys) {
        CoreConfig holder = CoreConfig.INSTANCE;
        Object[] array = (Object[]) keys;
        holder.getClass();
        ObjectArrayWrapper wrapper = new ObjectArrayWrapper(array);
        return wrapper;
    }

    @Override
    public final ViewLike wrapped() {
        CoreConfig obj = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        obj.getClass();
        ObjectArrayWrapper wrapper = new ObjectArrayWrapper(elements);
        return wrapper;
    }

    @Override
    public final NodeCollection seqView() {
        CoreConfig obj3 = CoreConfig.INSTANCE;
        Object[] elements = this.elements;
        obj3.getClass();
        ObjectArrayWrapper wrapper = new ObjectArrayWrapper(elements);
        return wrapper;
    }

    @Override
    public final Object unwrap() {
        return this.elements;
    }

    @Override
    public final Pair2 span(Function selector) {
        // countFrom from index 0 gives the prefix length. For [1, 2, 5, 3] and the selector x < 3
        // it is 2, so the pair is slice(0, 2) and drop(2), that is [1, 2] and [5, 3].
        int i = Equality.countFrom(this, selector, 0);
        // Splits after the longest prefix that satisfies the selector: the prefix and the rest.
        return new Pair2(this.slice(0, i), this.drop(i));
    }

    @Override
    public final boolean sameElementsAs(NodeCollection collection) {
        boolean equality = Equality.equalsSeq(this, (ArrayWrapper) collection);
        return equality;
    }

    @Override
    public final int segmentLength(ElementFunction function) {
        // The same count span uses to split, taken from index 0.
        return Equality.countFrom(this, function, 0);
    }

    @Override
    public final Object sortWith(TimestampComparator2 lessThan) {
        // lessThan is adapted into a comparator for ArrayTransforms.sorted; sortBy instead derives
        // its ordering from order applied to the mapper.
        return ArrayTransforms.sorted(this, new ComparatorAdapter(lessThan));
    }

    @Override
    public final Object sortBy(AbstractFunction mapper, SortOrder order) {
        return ArrayTransforms.sorted(this, order.on(mapper));
    }

    @Override
    public final Object flatMap(AbstractFunction mapper, Loader loader) {
        // Each mapper result must be a ValueCollection, or a ClassCastException is thrown. Its
        // contents are appended in element order, so mapping a to [a1, a2] and b to [b1] builds
        // a1, a2, b1.
        ItemSink builder = loader.newBuilder(elements);
        int len = this.length();
        for (int idx = 0; idx < len; idx = idx + 1) {
            builder.withConverter((CollectionView) ((ValueCollection) mapper.apply(this.elementAt(idx))).asCollection());
        }
        return builder.result();
    }

    @Override
    public final Object filterNot(AbstractFunction function) {
        ItemSink sink = this.toMutable();
        ConditionalFunction collector = new ConditionalFunction(function, true, sink);
        this.forEachElement(collector);
        return ((ObjectArrayBuilder) sink).result();
    }

    @Override
    public final Resolver2 withFilter(AbstractFunction function) {
        // Only wraps the backing array and the predicate in a ScopedExecutor; no element is tested
        // here.
        ScopedExecutor executor = new ScopedExecutor(new ObjectArrayWrapper(this.elements), function);
        return executor;
    }

    @Override
    public final Object groupWith(AbstractSetBase base, TimestampComparator2 ordering) {
        return Equality.foldLeft(this, base, ordering);
    }

    /** The array ops seen as a plain traversable: the list itself. */
    @Override
    public final TraversableBase asIterable() {
        return this;
    }

    /** ArrayKey's builder: the array's own builder. */
    @Override
    public final ItemSink sink() {
        return toMutable();
    }

    public ArrayBackedList(Object[] os) {
        this.elements = os;
    }

    @Override
    public final void copyAt(int i, Object obj) {
        SeqUtils.fill(this, obj, i);
    }
}
