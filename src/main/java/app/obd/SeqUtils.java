/*
 * Most helpers pass a callback object to each and read back a mutable box (IntBox,
 * ObjectWrapper2) that the callback updates. The result is therefore read only after each
 * returns.
 */
package app.obd;

public abstract class SeqUtils {
    public static final int countAll(CollectionView collection) {
        // The count starts at zero, so a collection that never calls the callback gives 0.
        IntBox box = new IntBox(0);
        each(collection, new CounterIncrement(box));
        return box.value;
    }

    public static final int countMatching(CollectionView collection, Function function1) {
        IntBox box = new IntBox(0);
        each(collection, new CountIfFunction(box, function1));
        return box.value;
    }

    public static final Object foldLeft(CollectionView collection, Object obj, TimestampComparator2 function2) {
        // The wrapper starts with the seed value, and each callback step through FieldAssigner
        // replaces it using the comparator function.
        Holder2 wrapper = new Holder2(obj);
        each(collection, new FieldAssigner(wrapper, function2));
        return wrapper.value;
    }

    public static final void copyRangeToArray(CollectionView collection, Object contents, int size) {
        // Copies from offset size to the end of the array: for a 10-slot array and size 3, seven
        // elements are requested.
        fill(collection, contents, size);
    }

    public static final Object toArray(CollectionView collection, Pid pid) {
        // The elements are gathered first, as an iterator can be read only once, then copied
        // into a new array of the element type.
        java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        each(collection, new AbstractFunction() {
            @Override
            public Object apply(Object item) {
                items.add(item);
                return Unit.INSTANCE;
            }
        });
        Object array = pid.valueAt(items.size());
        for (int i = 0; i < items.size(); i++) {
            BigIntFactory.setElement(array, i, items.get(i));
        }
        return array;
    }

    public static final String mkString(CollectionView collection, String str, String str2, String str3) {
        // A fresh 16-character buffer is filled by addString, and only its text is returned.
        return addString(collection, new TextBuffer(16), str, str2, str3).builder.toString();
    }

    public static final TextBuffer addString(CollectionView collection, TextBuffer textBuffer, String str, String str2, String str3) {
        BooleanHolder flag = new BooleanHolder(true);
        // The start text goes in before the elements are visited and the end text after them; the
        // flag is shared with the appending callback.
        textBuffer.builder.append(str);
        each(collection, new AppendingConsumer(flag, textBuffer, str2));
        textBuffer.builder.append(str3);
        return textBuffer;
    }

    /**
     * Applies action to every element. Iterators are read through hasNext/next (and are used up);
     * the collections hand each element over in their own traversal.
     */
    public static final void each(CollectionView collection, Function action) {
        if (collection instanceof ImmutableHashMap) {
            ImmutableHashMap it = (ImmutableHashMap) collection;
            while (it.hasNext()) {
                action.apply(it.next());
            }
        } else if (collection instanceof SequenceView) {
            ((SequenceView) collection).addAll(action);
        } else if (collection instanceof AbstractReadOnlyMap) {
            // a map hands over its (key, value) pairs
            ((AbstractReadOnlyMap) collection).forEach(action);
        } else {
            // an indexed sequence that is no SequenceView (a text) is walked by index
            Equality.forEach((ArrayKey) collection, action);
        }
    }

    // The names the collections call these helpers by.
    public static final int count(CollectionView collection) {
        return countAll(collection);
    }

    public static final int countWhere(CollectionView collection, Function predicate) {
        return countMatching(collection, predicate);
    }

    public static final Object fold(CollectionView collection, Object start, TimestampComparator2 op) {
        return foldLeft(collection, start, op);
    }

    public static final String joinStrings(CollectionView collection, String start, String separator, String end) {
        return mkString(collection, start, separator, end);
    }

    public static final TextBuffer appendJoined(CollectionView collection, TextBuffer buffer, String start, String separator, String end) {
        return addString(collection, buffer, start, separator, end);
    }

    /**
     * Copies elements into array from index start until either runs out.
     */
    public static final void fill(CollectionView collection, Object array, int start) {
        int length = BigIntFactory.lengthOf(array);
        IntBox index = new IntBox(start);
        if (collection instanceof ImmutableHashMap) {
            IteratorUtils.fill((ImmutableHashMap) collection, array, start, length - start);
            return;
        }
        ((SequenceView) collection).addAll(new AbstractFunction() {
            @Override
            public Object apply(Object item) {
                if (index.value < length) {
                    BigIntFactory.setElement(array, index.value, item);
                    index.value++;
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * foldLeft under the name the iterators call it by.
     */
    public static final Object mapWithContext(CollectionView collection, Object start, TimestampComparator2 op) {
        return foldLeft(collection, start, op);
    }

    /**
     * Every element, in order, into a new collection from the loader's builder.
     */
    public static final Object convertTo(CollectionView collection, Loader loader) {
        ItemSink sink = loader.loadDefault();
        each(collection, new AbstractFunction() {
            @Override
            public Object apply(Object item) {
                sink.withValue(item);
                return Unit.INSTANCE;
            }
        });
        return sink.getValue();
    }

    /**
     * The distinct elements as an immutable set (a hash set, grown from the empty one).
     */
    public static final SerialProtocol toSerialProtocol(CollectionView collection) {
        ObjectWrapper2 set = new ObjectWrapper2(DefaultSentinel.instance);
        each(collection, new AbstractFunction() {
            @Override
            public Object apply(Object item) {
                set.value = ((ImmutableSet) set.value).plus(item);
                return Unit.INSTANCE;
            }
        });
        return (SerialProtocol) set.value;
    }

    public static final SerialProtocol toSerial(CollectionView collection) {
        return toSerialProtocol(collection);
    }

    /** count(p) under the name ByteArrayHolder calls. */
    public static final int indexOfElement(CollectionView collection, Function predicate) {
        return countMatching(collection, predicate);
    }

    /** toVector: the elements in a new vector. */
    public static final LazyChain toChain(CollectionView collection) {
        return (LazyChain) convertTo(collection, OriginProvider.instance);
    }

    /**
     * A lazy view over the elements: a sequence is viewed as it is, any other collection (an
     * iterator, which can be read only once) is first copied into a new vector.
     */
    public static final SeqView toSeqView(CollectionView collection) {
        return new SeqView(collection instanceof ByteList ? (ByteList) collection : toChain(collection));
    }

    /** toIndexedSeq: the elements in a new vector. */
    public static final Displayable toDisplayable(CollectionView collection) {
        return toChain(collection);
    }

    /** toVector under the name ByteArrayHolder calls. */
    public static final CharView toCharView(CollectionView collection) {
        return toChain(collection);
    }
}
