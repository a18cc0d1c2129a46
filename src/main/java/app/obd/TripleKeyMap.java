/*
 * Immutable map of exactly three entries, stored as separate key and value fields. Lookups,
 * removals and updates test key0, key1 and key2 in that order with numericEquals, so the first
 * matching slot wins. Every change returns a new map and leaves this one as it is. Removing a key
 * shrinks the map to a PairMap, replacing a key keeps its slot, and adding a fourth key moves to a
 * TripleKeyMapInsert.
 */
package app.obd;

import java.io.Serializable;

public final class TripleKeyMap extends AbstractMapView implements Serializable
{
	public final Object key0;
	public final Object value0;
	public final Object key1;
	public final Object value1;
	public final Object key2;
	public final Object value2;

	// key equality that treats boxed numbers and characters by value
	private static boolean numericEquals(final Object key, final Object other)
	{
		// Identity is tested first, so two null keys match; after that a null lookup key matches
		// nothing.
		if (key == other) return true;
		else if (key == null) return false;
		else if (key instanceof Number) return BoxedNumbers.equalsNumber((Number)key, other);
		else if (key instanceof Character) return BoxedNumbers.equalsChar((Character)key, other);
		else return key.equals(other);
	}

	@Override public final int size() { return 3; }
	@Override public final Option get(Object key)
	{
		// A hit is wrapped in Description even when the stored value is null; a miss returns
		// NoneValue.instance.
		if (numericEquals(key, this.key0)) return new Description(this.value0);
		else if (numericEquals(key, this.key1)) return new Description(this.value1);
		else if (numericEquals(key, this.key2)) return new Description(this.value2);
		else return NoneValue.instance;
	}
	@Override public final ImmutableHashMap iterator()
	{
		final StoreHolder holder = StoreHolder.instance;
		final ObjectArrayWrapper wrapper;
		// The entries are copied into a fresh three-element array on each call, so iteration runs
		// key0, key1, key2.
		wrapper = CoreConfig.ofArray(new Pair2[] { new Pair2(this.key0, this.value0), new Pair2(this.key1, this.value1), new Pair2(this.key2, this.value2) });
		holder.getClass();
		// The range from 0 to values.length covers all three pairs.
		return new RangeIterator(wrapper, 0, wrapper.values.length);
	}
	@Override public final void forEachEntry(final Function action)
	{
		action.apply(new Pair2(this.key0, this.value0));
		action.apply(new Pair2(this.key1, this.value1));
		action.apply(new Pair2(this.key2, this.value2));
	}
	@Override public final CalibrationSource removeKey(Object key)
	{
		final boolean k0 = numericEquals(key, this.key0);
		// The PairMap keeps the other two entries in their original order; a key that is not
		// present returns this same map.
		if (k0) return new PairMap(this.key1, this.value1, this.key2, this.value2);
		else if (numericEquals(key, this.key1)) return new PairMap(this.key0, this.value0, this.key2, this.value2);
		else if (numericEquals(key, this.key2)) return new PairMap(this.key0, this.value0, this.key1, this.value1);
		else return this;
	}
	@Override public final CalibrationSource withEntry(final Pair2 entry)
	{
		final Object k = entry.getFirst();
		final Object v = entry.getSecond();
		// A key that matches none of the three slots yields a four-entry TripleKeyMapInsert with
		// the new pair last.
		final boolean k0 = numericEquals(k, this.key0);
		// A matching key keeps its slot and its stored key object, and only the value changes;
		// updating key1 with v gives (key0, value0, key1, v, key2, value2).
		if (k0) return new TripleKeyMap(this.key0, v, this.key1, this.value1, this.key2, this.value2);
		else if (numericEquals(k, this.key1)) return new TripleKeyMap(this.key0, this.value0, this.key1, v, this.key2, this.value2);
		else if (numericEquals(k, this.key2)) return new TripleKeyMap(this.key0, this.value0, this.key1, this.value1, this.key2, v);
		else return new TripleKeyMapInsert(this.key0, this.value0, this.key1, this.value1, this.key2, this.value2, k, v);
	}

	public TripleKeyMap(Object key0, Object value0, Object key1, Object value1, Object key2, Object value2)
	{
		super();
		this.key0 = key0;
		this.value0 = value0;
		this.key1 = key1;
		this.value1 = value1;
		this.key2 = key2;
		this.value2 = value2;
	}
}
