/*
 * Most helpers pass a callback object to addAll and read back a mutable box (IntBox,
 * ObjectWrapper2) that the callback updates. The result is therefore read only after addAll
 * returns. The rest delegate to the collection's copyRange, getByKey or replaceInRange with a
 * fixed factory or buffer.
 */
package app.obd;

public abstract class SeqUtils {
    public static final int countAll(CollectionView collection) {
        // The count starts at zero, so a collection that never calls the callback gives 0.
        IntBox box = new IntBox(0);
        collection.addAll(new CounterIncrement(box));
        return box.value;
    }

    public static final int countMatching(CollectionView collection, Listener function1) {
        IntBox box = new IntBox(0);
        collection.addAll(new CountIfFunction(box, function1));
        return box.value;
    }

    public static final Object foldLeft(CollectionView collection, Object obj, TimestampComparator2 function2) {
        // The wrapper starts with the seed value, and each callback step through FieldAssigner
        // replaces it using the comparator function.
        ObjectWrapper2 wrapper = new ObjectWrapper2(obj);
        collection.addAll(new FieldAssigner(wrapper, function2));
        return wrapper.value;
    }

    public static final void copyRangeToArray(CollectionView collection, Object contents, int size) {
        // Copies from offset size to the end of the array: for a 10-slot array and size 3, seven
        // elements are requested.
        collection.copyRange(contents, size, ArraySupport.lengthOf(contents) - size);
    }

    public static final Object toArray(CollectionView collection, Pid pid) {
        // A collection that is not frozen delegates to its head; a frozen one builds a value from
        // its size and stores it at index 0 before returning it.
        if (!collection.isFrozen()) {
            return collection.getHead().getFirstElement(pid);
        }
        Object elementAt = pid.valueAt(collection.size());
        collection.setElementAt(0, elementAt);
        return elementAt;
    }

    public static final CacheEngine toCacheEngine(CollectionView collection) {
        return (CacheEngine) collection.getByKey(new EmptySupplierFactory());
    }

    public static final PatternMatcher2 toPatternMatcher(CollectionView collection) {
        return (PatternMatcher2) collection.getByKey(new ResolverLoader(Resolver.instance));
    }

    public static final Patch2 toPatch(CollectionView collection) {
        return (Patch2) collection.getByKey(PidStreamProvider.instance.factory);
    }

    public static final String mkString(CollectionView collection, String str, String str2, String str3) {
        // A fresh 16-character buffer is filled by replaceInRange, and only its text is returned.
        return collection.replaceInRange(new TextBuffer(16), str, str2, str3).builder.toString();
    }

    public static final TextBuffer addString(CollectionView collection, TextBuffer textBuffer, String str, String str2, String str3) {
        BooleanHolder flag = new BooleanHolder(true);
        // The start text goes in before the elements are visited and the end text after them; the
        // flag is shared with the appending callback.
        textBuffer.builder.append(str);
        collection.addAll(new AppendingConsumer(flag, textBuffer, str2));
        textBuffer.builder.append(str3);
        return textBuffer;
    }

    public static final void copyAllToArray(ByteArrayHolder holder, Object contents) {
        // Always copies the whole target array, starting at index 0.
        ArrayCopyUtil.copy(holder, contents, 0, ArraySupport.lengthOf(contents));
    }
}
