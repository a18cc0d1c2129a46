/*
 * Fixed-length sequence backed by an Object array whose length is set once in the constructor.
 * Element access, iteration and length read the array and size directly, while folds, scans,
 * slices, searches and equality checks are delegated to static helpers in Equality, SequenceUtils
 * and related classes, each receiving this list. The as* view methods return this same object
 * rather than a copy, and clone copies the array into a ClonedList.
 */
package app.obd;

import java.io.Serializable;

public class ObjectArrayList extends SelfTypedBitSetView implements ObdDevice, Measurable, ArrayKey, Serializable {
    /**
     * Allocated with exactly size slots, all null at first; the reference is final but the slots
     * can be written by anyone holding the array from getElements.
     */
    public final Object[] elements;
    public final int size;

    @Override
    public final boolean allMatch(Function function) {
        // allMatch and anyMatch both call Equality.scan and differ only in the flag: all holds
        // when the result equals size, any holds when it does not.
        return Equality.scan(this, function, true) == this.size;
    }

    @Override
    public final Option findFirst(Function function) {
        return Equality.findFirst(this, function);
    }

    @Override
    public final Object reduceWith(Object obj, TimestampComparator2 timestampComparator2) {
        return Equality.reduce(this, obj, timestampComparator2);
    }

    @Override
    public final Object reduceLeft(Loader loader) {
        return Equality.reduceLeft(this, loader);
    }

    @Override
    public final Object sliceOf(int i, int i2) {
        return Equality.slice(this, i, i2);
    }

    @Override
    public final Object head() {
        // An empty list goes to SequenceUtils.first instead of get(0), which would throw for size
        // 0.
        return isEmpty() ? SequenceUtils.first(this) : get(0);
    }

    @Override
    public final Object tail() {
        return Equality.tail(this);
    }

    @Override
    public final Object take(int i) {
        return sliceOf(0, i);
    }

    @Override
    public final Object drop(int i) {
        // take(i) and drop(i) split at the same point: for length 5 and i 2, take slices 0 to 2
        // and drop slices 2 to 5.
        return sliceOf(i, length());
    }

    @Override
    public final Object takeRight(int i) {
        return Equality.takeRight(this, i);
    }

    @Override
    public final int reverseIndex(int i) {
        // Returns length() - i, not length() - 1 - i: for length 5 and i 2 the result is 3.
        return length() - i;
    }

    @Override
    public final int indexWhere(Function function, int i) {
        return Equality.indexWhere(this, function, i);
    }

    @Override
    public final int lastIndexWhere(Function function, int i) {
        return Equality.lastIndexWhere(this, function, i);
    }

    @Override
    public final Object last() {
        return Equality.lastElement(this);
    }

    @Override
    public final Object init() {
        return Equality.init(this);
    }

    @Override
    public final ElementIterator reverseIterator() {
        return new ReverseIterator(this);
    }

    @Override
    public final int hashCode() {
        return Murmur3Hasher.INSTANCE.hashIterable(this);
    }

    @Override
    public final ElementIterator iterator() {
        return new RangeIterator(this, 0, length());
    }

    @Override
    public final MutableBuffer toBuffer() {
        ObjectArrayBuffer objectArrayBuffer = new ObjectArrayBuffer(length());
        // The buffer is sized to length() and then filled from asList(), which is this list
        // itself.
        objectArrayBuffer.elements(asList());
        return objectArrayBuffer;
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final StreamFactory getFactory() {
        return EmptyStreamSource.instance;
    }

    public Object[] getElements() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // Only the upper bound is checked here; a negative index reaches the array access and
        // throws ArrayIndexOutOfBoundsException there.
        if (i < this.size) {
            return getElements()[i];
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public final void forEachElement(Function function) {
        for (int i = 0; i < this.size; i++) {
            function.apply(getElements()[i]);
        }
    }

    public ObjectArrayList(int i) {
        this.size = i;
        this.elements = new Object[i];
    }

    @Override
    public final boolean isEmpty() {
        return length() == 0;
    }

    @Override
    public final boolean anyMatch(Function function) {
        return Equality.scan(this, function, false) != this.size;
    }

    @Override
    public final Object scanWith(ArrayWrapper arrayWrapper, Loader loader) {
        return SequenceUtils.fold(this, arrayWrapper, loader);
    }

    @Override
    public final boolean matches(ArrayWrapper arrayWrapper) {
        return SequenceUtils.matches(this, arrayWrapper);
    }

    @Override
    public final Object toCollection() {
        return CollectionSupport.toCollection(this);
    }

    /** Walks every element from the head and returns the last one seen. */
    @Override
    public final Object lastByIteration() {
        // For an empty list the loop never runs, so the result is what head() gave through
        // SequenceUtils.first; otherwise it ends as elements[size - 1].
        Object result = head();
        for (int i = 0; i < this.size; i++) {
            result = getElements()[i];
        }
        return result;
    }

    @Override
    public final Object scanRight(ArrayWrapper arrayWrapper, Loader loader) {
        return Equality.scanRight(this, arrayWrapper, loader);
    }

    @Override
    public final void copyRange(Object obj, int i, int i2) {
        IntOps intOps = IntOps.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        BigIntFactory.INSTANCE.getClass();
        int available = BigIntFactory.sizeOf(obj) - i;
        intOps.getClass();
        MathOps.INSTANCE.getClass();
        // Copies the smallest of the requested count, the room left in obj after offset i, and
        // size. For a target of length 10, i 7, i2 5 and size 4 that is min(5, 3, 4) = 3 elements,
        // starting from element 0.
        int count = Math.min(Math.min(i2, available), this.size);
        Formats codecFactory = Formats.INSTANCE;
        Object[] elements = getElements();
        codecFactory.getClass();
        Formats.copy(elements, 0, obj, i, count);
    }

    @Override
    public final boolean containsItem(Object obj) {
        // Treats obj as an index, not as an element: it is converted to int and tested against the
        // list's index range.
        return Checks.isIndexInRange(this, NumberUtils.toInt(obj));
    }

    @Override
    public final ByteList asSeq() {
        return asSequence();
    }

    @Override
    public final ViewBase toStream() {
        return new StreamView(this);
    }

    @Override
    public final ByteList cast(Object obj) {
        return (ObdDevice) obj;
    }

    @Override
    public final Ref asRef() {
        return this;
    }

    @Override
    public final Indexed asIndexed() {
        return this;
    }

    @Override
    public final ByteList asSequence() {
        return this;
    }

    @Override
    public final Indexed asCollection() {
        return this;
    }

    @Override
    public final ByteList asList() {
        return this;
    }

    @Override
    public final BitSetView asView() {
        return this;
    }

    @Override
    public final Object clone() {
        // Cloning the array gives a new array holding the same element references, so the copy
        // shares elements but not slots.
        return new ClonedList(this, (Object[]) getElements().clone());
    }

    @Override
    public final Object getAtKey2(Object obj) {
        return get(NumberUtils.toInt(obj));
    }

    @Override
    public final Pair2 splitAt(PairFactory pairFactory) {
        // Splits after the longest prefix that satisfies the predicate: the prefix and the rest.
        int prefix = Equality.countFrom(this, pairFactory, 0);
        return new Pair2(sliceOf(0, prefix), sliceOf(prefix, length()));
    }

    @Override
    public final boolean equalsSeq(ByteList byteList) {
        // The argument must be an ArrayWrapper, or the cast throws ClassCastException.
        return Equality.equalSeq(this, (ArrayWrapper) byteList);
    }

    @Override
    public final int countWhere(Function function) {
        return Equality.countWhere(this, function, 0);
    }
}
