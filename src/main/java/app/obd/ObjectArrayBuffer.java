/*
 * Growable, array-backed sequence of objects. elements is the backing array, and size counts the
 * slots in use from index 0. Appends call ArrayUtils.ensureCapacity and then write at index size.
 * removeRange shifts the tail down and then truncates through ArrayUtils. Most query, fold and
 * search methods delegate to the Equality and SequenceUtils helpers. The view methods return this
 * buffer itself, so changes made through the buffer are visible through every view.
 */
package app.obd;

import java.io.Serializable;

public final class ObjectArrayBuffer extends BufferBase implements ItemSink, Serializable, ObdDevice, Measurable, ArrayKey, ItemCollection, ResizableArray {
    /**
     * The constructor always allocates at least one slot here, and only slots below size hold
     * elements.
     */
    public Object[] elements;
    public int size;

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final Object elementAt(int n) {
        // Only the upper bound is checked here; a negative n fails in the array access with
        // ArrayIndexOutOfBoundsException.
        if (n < this.size) {
            return this.elements[n];
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }


    public final void clear() {
        // Empties the buffer by truncating it to zero elements through ArrayUtils.
        ArrayUtils.truncate(this, 0);
    }

    @Override
    public final void setCount(int size) {
        int length = length();
        // Reallocates to exactly size slots and copies length() elements, which is the element
        // count, into the new array. Requests that are not larger than the count, or are below 1,
        // change nothing.
        if (size > length && size >= 1) {
            Object[] newArray = new Object[size];
            System.arraycopy(this.elements, 0, newArray, 0, length);
            this.elements = newArray;
        }
    }

    @Override
    public final ObjectArrayBuffer append(Object item) {
        // Capacity is ensured first, so the write at index size stays within the array.
        ArrayUtils.ensureCapacity(this, size + 1);
        elements[size] = item;
        size += 1;
        return this;
    }

    /** append under the name the app's callers use (Scala's +=). */
    public final ObjectArrayBuffer add(Object item) {
        return append(item);
    }

    public final boolean exists(Function pred) {
        return anyMatch(pred);
    }

    @Override
    public final ObjectArrayBuffer addAll(CollectionView source) {
        if (source instanceof ObdDevice) {
            // Indexed sources are copied straight into the backing array.
            ObdDevice indexed = (ObdDevice) source;
            // The count is read once and then used for the capacity check, the copy and the size
            // update. Other sources go to ElementDrainer.drainInto, and its result is returned
            // cast to this type.
            int count = indexed.length();
            ArrayUtils.ensureCapacity(this, size + count);
            indexed.copyRange(elements, size, count);
            size += count;
            return this;
        }
        return (ObjectArrayBuffer) ElementDrainer.drainInto(this, source);
    }

    @Override
    public final void forEach(Function consumer) {
        // The length is read once, so items that the consumer appends during the loop are not
        // visited.
        int length = this.length();
        for (int i = 0; i < length; ++i)
            consumer.apply(elements[i]);
    }

    @Override
    public final void copyRange(Object destination, int offset, int maxLength) {
        // Copies from index 0 and limits the count three ways: maxLength, the room left after
        // offset in destination, and size. For example, size 5, destination length 4, offset 1 and
        // maxLength 10 copy 3 elements.
        AthFactory.arraycopy(
                elements, 0,
                destination, offset,
                Math.min(
                        Math.min(maxLength,
                                BigIntFactory.lengthOf(destination)
                                        - offset),
                        this.size
                ));
    }

    @Override
    public final void addListener(PairCombiner visitor) {
        SizeWriter.writeSize(this, visitor);
    }

    @Override
    public final void addListenerAt(PairCombiner visitor, int startIndex) {
        SizeWriter.writeSizeOffset(startIndex, this, visitor);
    }

    @Override
    public final Object fold(ArrayWrapper ia, Loader combine) {
        return SequenceUtils.fold(this, ia, combine);
    }

    @Override
    public final Response toList() {
        return toResponse();
    }

    @Override
    public final Object lastElement() {
        // Starts from first(), which is what an empty buffer returns; otherwise the loop ends
        // holding the element at index length-1.
        Object acc = first();
        int len = length();
        for (int i = 0; i < len; i += 1) {
            acc = elementAt(i);
        }
        return acc;
    }

    @Override
    public final boolean sameElements(ArrayWrapper seq) {
        return SequenceUtils.sameElements(this, seq);
    }

    @Override
    public final boolean isEmpty() {
        return length() == 0;
    }

    @Override
    public final boolean allMatch(Function1 pred) {
        return Equality.count(this, pred, true) == size;
    }

    @Override
    public final boolean anyMatch(Function pred) {
        return Equality.count(this, pred, false) != size;
    }

    @Override
    public final Option find(Function pred) {
        return Equality.find(this, pred);
    }

    @Override
    public final Object foldElements(Object initial, TimestampComparator2 combiner) {
        return Equality.fold(
                this,
                initial,
                combiner);
    }

    @Override
    public final Object reduce(ArrayWrapper ia, TimestampComparator2 op) {
        return Equality.reduce(this, ia, op);
    }

    @Override
    public final Object orLoad(TimestampComparator2 fn) {
        return Equality.orLoad(this, fn);
    }

    @Override
    public final Object rangeOf(int from, int to) {
        return Equality.rangeOf(this, from, to);
    }

    @Override
    public final Object first() {
        // An empty buffer defers to SequenceUtils.first instead of indexing the array.
        if (isEmpty()) return SequenceUtils.first(this);
        else return elementAt(0);
    }

    @Override
    public final Object head() {
        return Equality.head(this);
    }

    @Override
    public final Object last() {
        return Equality.last(this);
    }

    @Override
    public final Object take(int n) {
        // take(n) is the slice [0, n) and drop(n) is the slice [n, length), both built by rangeOf.
        return rangeOf(0, n);
    }

    @Override
    public final Object drop(int count) {
        return rangeOf(count, length());
    }

    @Override
    public final Object getOrNull(int index) {
        return Equality.getOrNull(this, index);
    }

    public final Pair2 subBuffer(int index) {
        // Returns the slices before and after index; for example, 5 elements split at index 2 give
        // 2 and 3 elements.
        return new Pair2(rangeOf(0, index), rangeOf(index, length()));
    }

    /**
     * Removes count elements starting at index by copying the tail over them and then truncating.
     * For example, size 6, index 1 and count 2 move the elements at indices 3 to 5 down to indices
     * 1 to 3 and truncate to 4 elements.
     */
    public final void removeRange(int index, int count) {
        if (count >= 0) {
            int currentSize;
            // Comparing index against size - count avoids computing index + count, and it rejects
            // any range that runs past the end or starts below 0.
            if (index >= 0 && index <= (currentSize = this.size) - count) {
                int end = index + count;
                int tail = currentSize - end;
                Object[] array = this.elements;
                System.arraycopy(array, end, array, index, tail);
                ArrayUtils.truncate(this, this.size - count);
                return;
            }
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
        throw new IllegalArgumentException(new StringBuilder(16)
                .append("requirement failed: removing negative number of elements").toString());
    }

    @Override
    public final int countFrom(int start) {
        // There is no bounds check, so a start beyond the length gives a negative count.
        return length() - start;
    }

    @Override
    public final int indexOf(Function pred, int start) {
        return Equality.indexOf(this, pred, start);
    }

    @Override
    public final int lastIndexOf(Function pred, int start) {
        return Equality.lastIndexOf(this, pred, start);
    }

    @Override
    public final ByteList snapshot() {
        return (ByteList) Equality.reverse(this);
    }

    @Override
    public final ImmutableHashMap descendingIterator() {
        return new ReverseIterator(this);
    }

    @Override
    public final int hashCode() {
        return Murmur3Hasher.INSTANCE.hashIterable(
                this);
    }

    @Override
    public final ElementIterator iterator() {
        return new RangeIterator(this, 0, this.length());
    }

    @Override
    public final BufferBase copy() {
        // Presized to the current length, then filled by addAll from self(), which is this buffer.
        ObjectArrayBuffer result = new ObjectArrayBuffer(length());
        result.addAll((ElementSource) this.self());
        return result;
    }

    public ObjectArrayBuffer(int size) {
        // The argument only sets the initial capacity, never below 1; the buffer always starts
        // empty.
        elements = new Object[Math.max(size, 1)];
        this.size = 0;
    }

    @Override
    public final ServiceScope getDataType() {
        return DefaultBufferFactory.INSTANCE;
    }

    @Override
    public final String typeName() {
        return "ArrayBuffer";
    }

    @Override
    public final boolean containsIndex(Object index) {
        // The key is converted with NumberUtils.toInt before the range check; get converts its key
        // the same way and then indexes through elementAt.
        return Checks.isIndexInRange(this, NumberUtils.toInt(index));
    }

    @Override
    public final ByteList toByteList() {
        return byteList();
    }

    @Override
    public final ServiceScope companion() {
        return getDataType();
    }

    @Override
    public final ByteList asByteList(Object value) {
        return (ObdDevice) value;
    }

    @Override
    public final Wrapper asWrapper() {
        return this;
    }

    @Override
    public final Object clone() {
        // Unlike copy, clone starts with capacity 16 whatever the length and relies on addAll's
        // capacity check to grow.
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(16);
        buffer.addAll((ElementSource) this);
        return buffer;
    }

    @Override
    public final ByteList asSeqViewAlt() {
        return this;
    }

    @Override
    public final ByteList byteList() {
        return this;
    }

    @Override
    public final ByteList asSeqView() {
        return this;
    }

    @Override
    public final ByteList self() {
        return this;
    }

    @Override
    public final ByteList asBitSetView() {
        return this;
    }

    @Override
    public final Object get(Object key) {
        return elementAt(NumberUtils.toInt(key));
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final ItemSink withValue(Object value) {
        // Appends to this buffer and returns it, so withValue changes the receiver rather than
        // building a new collection.
        return this.append(value);
    }

    @Override
    public final void putEntry(int index, AbstractSequence factory) {
        SizeWriter.writeClampedSize(index, this, factory);
    }

    @Override
    public final Pair2 split(PairFactory separator) {
        // Splits after the longest prefix that satisfies the separator: the prefix and the rest.
        return this.subBuffer(Equality.countFrom(this, separator, 0));
    }

    @Override
    public final boolean contentEquals(ByteList other) {
        return Equality.sameContent((ArrayKey) this, (ArrayWrapper) other);
    }

    @Override
    public final int indexOf(Function1 pred) {
        return Equality.prefixLength(this, pred, 0);
    }

    /** ++= under the name EncodeResult's toBuffer uses. */
    public final ObjectArrayBuffer elements(CollectionView source) {
        return addAll(source);
    }

    /** ++= under the name the toBuffer callers use (ByteArrayHolder, TextSequence...). */
    public final ObjectArrayBuffer appendAll(ElementSource source) {
        return addAll(source);
    }
}
