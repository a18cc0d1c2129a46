/*
 * Empty base of a chained map: it holds no entries, so size is 0, lookups give NoneValue, removal
 * returns the same object and the entry accessors throw NoSuchElementException. Adding an entry
 * wraps this object in a ChainMap, which makes it the tail of every chain built on it, and
 * iteration goes through MapEntryIterator with the default ordering.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public abstract class EmptyMap2 extends AbstractMapView implements Serializable {
    /**
     * Left non-final, like get, removed and the entry accessors, so subclasses can report their
     * own entries.
     */
    @Override
    public int size() {
        return 0;
    }

    @Override
    public Option get(Object key) {
        return NoneValue.instance;
    }

    @Override
    public EmptyMap2 removed(Object key) {
        return this;
    }

    @Override
    public final Iterator iterator() {
        Object[] entries = entriesOf(this);
        return (Iterator) new ArrayBackedList(entries).iterator();
    }

    public Object getKey() {
        throw new NoSuchElementException("empty map");
    }

    public Object getValue() {
        throw new NoSuchElementException("empty map");
    }

    public EmptyMap2 getNext() {
        throw new NoSuchElementException("empty map");
    }

    @Override
    public final ExtendedSource repr() {
        return this;
    }

    @Override
    public final ByteList byteList() {
        return toByteList();
    }

    /** filterNot under the name of this kind's bridge (as MappedMap's negatedFilter). */
    public final Object mapWith(Function function) {
        return negatedFilter(function);
    }

    @Override
    public final ObdDevice2 keySet() {
        return new ContainsSet(this);
    }

    @Override
    public final CalibrationSource calibrationSource() {
        return this;
    }

    @Override
    public final CalibrationSource withEntry(Pair2 pair) {
        return newEntry(pair.getFirst(), pair.getSecond());
    }

    @Override
    public final CalibrationSource empty() {
        // empty and view both return the shared NoOpTransform instance rather than a new map.
        DefaultSingleton2.INSTANCE.getClass();
        return NoOpTransform.instance;
    }

    @Override
    public final Enumeration view() {
        DefaultSingleton2.INSTANCE.getClass();
        return NoOpTransform.instance;
    }

    public ChainMap newEntry(Object key, Object value) {
        return new ChainMap(this, key, value);
    }

    /** The entries as key-value pairs, oldest first: the chain holds the newest entry at its head. */
    public static Object[] entriesOf(EmptyMap2 map) {
        Object[] entries = new Object[map.size()];
        EmptyMap2 current = map;
        for (int i = entries.length - 1; i >= 0; i--) {
            entries[i] = new Pair2(current.getKey(), current.getValue());
            current = current.getNext();
        }
        return entries;
    }
}
