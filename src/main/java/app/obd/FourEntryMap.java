/*
 * Immutable map that holds exactly four entries in fields. Lookup, removal and update all test the
 * key against slots A to D in that order. Each test checks for the same reference first, then
 * compares boxed numbers and characters through NumberUtils.sameValue, then falls back to equals.
 * Removing a matching key gives a ThreeEntryMap, replacing a value gives a new FourEntryMap, and
 * adding an unmatched key moves all entries into a hash-trie map built through TrieNodeFactory.
 * The instance is never modified.
 */
package app.obd;

import java.io.Serializable;

public final class FourEntryMap extends AbstractMapView implements Serializable {
    /**
     * If two slots held equal keys, lookups would only ever reach the earlier slot.
     */
    public final Object keyA;
    public final Object valueA;
    public final Object keyB;
    public final Object valueB;
    public final Object keyC;
    public final Object valueC;
    public final Object keyD;
    public final Object valueD;

    public FourEntryMap(Object keyA, Object valueA, Object keyB, Object valueB, Object keyC, Object valueC, Object keyD, Object valueD) {
        super();
        this.keyA = keyA;
        this.valueA = valueA;
        this.keyB = keyB;
        this.valueB = valueB;
        this.keyC = keyC;
        this.valueC = valueC;
        this.keyD = keyD;
        this.valueD = valueD;
    }

    @Override
    public final int size() {
        // The size is fixed at four whatever the keys are.
        return 4;
    }

    @Override
    public final Option get(final Object key) {
        boolean equal;
        // The identity test comes first, so a null key matches a null slot; otherwise a null key
        // matches nothing. Numbers and characters go through NumberUtils.sameValue instead of
        // equals, and this same test is repeated for slots B, C and D.
        Object obj = this.keyA;
        if (key == obj) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj);
        } else {
            equal = key.equals(obj);
        }
        if (equal) {
            // A hit is wrapped in Description; if no slot matches, NoneValue.instance is returned.
            return new Description(this.valueA);
        }
        Object obj2 = this.keyB;
        if (key == obj2) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj2);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj2);
        } else {
            equal = key.equals(obj2);
        }
        if (equal) {
            return new Description(this.valueB);
        }
        Object obj3 = this.keyC;
        if (key == obj3) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj3);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj3);
        } else {
            equal = key.equals(obj3);
        }
        if (equal) {
            return new Description(this.valueC);
        }
        Object obj4 = this.keyD;
        if (key == obj4) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj4);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj4);
        } else {
            equal = key.equals(obj4);
        }
        if (equal) {
            return new Description(this.valueD);
        }
        return NoneValue.instance;
    }

    @Override
    public final ImmutableHashMap iterator() {
        // Iteration yields slots in order A, B, C, D, as a range over a four-element array of
        // pairs.
        RefArraySeq entries = CoreConfig.ofArray(new Pair2[]{new Pair2(this.keyA, this.valueA), new Pair2(this.keyB, this.valueB), new Pair2(this.keyC, this.valueC), new Pair2(this.keyD, this.valueD)});
        StoreHolder.instance.getClass();
        return new RangeIterator(entries, 0, entries.values.length);
    }

    @Override
    public final void forEach(final Function f) {
        // Pairs reach f in the same A to D order as iteration, and f's return values are ignored.
        f.apply(new Pair2(this.keyA, this.valueA));
        f.apply(new Pair2(this.keyB, this.valueB));
        f.apply(new Pair2(this.keyC, this.valueC));
        f.apply(new Pair2(this.keyD, this.valueD));
    }

    @Override
    public final CalibrationSource without(final Object key) {
        boolean equal;
        // This is the same slot test as in get; the first matching slot is dropped and the other
        // three keep their relative order.
        Object obj = this.keyA;
        if (key == obj) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj);
        } else {
            equal = key.equals(obj);
        }
        if (equal) {
            return new ThreeEntryMap(this.keyB, this.valueB, this.keyC, this.valueC, this.keyD, this.valueD);
        }
        Object obj2 = this.keyB;
        if (key == obj2) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj2);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj2);
        } else {
            equal = key.equals(obj2);
        }
        if (equal) {
            return new ThreeEntryMap(this.keyA, this.valueA, this.keyC, this.valueC, this.keyD, this.valueD);
        }
        Object obj3 = this.keyC;
        if (key == obj3) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj3);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj3);
        } else {
            equal = key.equals(obj3);
        }
        if (equal) {
            return new ThreeEntryMap(this.keyA, this.valueA, this.keyB, this.valueB, this.keyD, this.valueD);
        }
        Object obj4 = this.keyD;
        if (key == obj4) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj4);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj4);
        } else {
            equal = key.equals(obj4);
        }
        if (equal) {
            return new ThreeEntryMap(this.keyA, this.valueA, this.keyB, this.valueB, this.keyC, this.valueC);
        }
        // An absent key returns this map itself rather than a copy.
        return this;
    }

    @Override
    public final CalibrationSource putEntry(final Pair2 entry) {
        // On a match, only that slot's value is replaced; the slot keeps its existing key object,
        // not the entry's key.
        Object key = entry.getKey();
        Object value = entry.getValue();
        boolean equal;
        Object obj = this.keyA;
        if (key == obj) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj);
        } else {
            equal = key.equals(obj);
        }
        if (equal) {
            return new FourEntryMap(this.keyA, value, this.keyB, this.valueB, this.keyC, this.valueC, this.keyD, this.valueD);
        }
        Object obj2 = this.keyB;
        if (key == obj2) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj2);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj2);
        } else {
            equal = key.equals(obj2);
        }
        if (equal) {
            return new FourEntryMap(this.keyA, this.valueA, this.keyB, value, this.keyC, this.valueC, this.keyD, this.valueD);
        }
        Object obj3 = this.keyC;
        if (key == obj3) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj3);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj3);
        } else {
            equal = key.equals(obj3);
        }
        if (equal) {
            return new FourEntryMap(this.keyA, this.valueA, this.keyB, this.valueB, this.keyC, value, this.keyD, this.valueD);
        }
        Object obj4 = this.keyD;
        if (key == obj4) {
            equal = true;
        } else if (key == null) {
            equal = false;
        } else if (key instanceof Number) {
            equal = NumberUtils.sameValue((Number) key, obj4);
        } else if (key instanceof Character) {
            equal = NumberUtils.sameValue((Character) key, obj4);
        } else {
            equal = key.equals(obj4);
        }
        if (equal) {
            return new FourEntryMap(this.keyA, this.valueA, this.keyB, this.valueB, this.keyC, this.valueC, this.keyD, value);
        }
        // No slot matched, so the map moves to the hash-trie representation with the new entry
        // added.
        Pair2 entryA = new Pair2(this.keyA, this.valueA);
        Pair2 entryB = new Pair2(this.keyB, this.valueB);
        // C, D and the new entry are added in bulk later, while A and B seed the trie directly.
        ValueCollection nodes = CoreConfig.ofArray(new Pair2[]{
                new Pair2(this.keyC, this.valueC),
                new Pair2(this.keyD, this.valueD),
                new Pair2(key, value)
        });
        BigIntFactory hashing = BigIntFactory.instance;
        hashing.getClass();
        // spread the key hashes before placing them in the hash trie
        int hashA = BigIntFactory.hashOf(this.keyA);
        // The raw hash is spread by shift-add and shift-xor steps, and the final xor with the
        // value shifted right by 10 is applied in the constructor argument. B goes through exactly
        // the same steps below, so both keys are hashed alike.
        int mixedA = hashA + ~(hashA << 9);
        mixedA = mixedA ^ mixedA >>> 14;
        mixedA = mixedA + (mixedA << 4);
        HashEntryNode single = new HashEntryNode(this.keyA, mixedA ^ mixedA >>> 10, this.valueA, entryA);
        Object keyOfB = entryB.getKey();
        int hashB = BigIntFactory.hashOf(entryB.getKey());
        int mixedB = hashB + ~(hashB << 9);
        mixedB = mixedB ^ mixedB >>> 14;
        mixedB = mixedB + (mixedB << 4);
        // B is inserted into A's single-entry node at level 0; the merged node's source is what
        // gets fed to the sink.
        PairCombiner merged = single.updated(keyOfB, mixedB ^ mixedB >>> 10, 0, entryB.getValue(), entryB);
        Converter codec = TrieNodeFactory.INSTANCE;
        codec.getClass();
        CalibrationSource dest = (CalibrationSource) merged.getResult();
        // The sink first receives the merged A and B source and then C, D and the new entry; its
        // final value is the returned map.
        ItemSink reader = codec.createSink();
        // When the collection is also a CommandSource, the sink is first given the merged node
        // together with the number of pending nodes.
        if (nodes instanceof CommandSource) {
            reader.addListenerAt(merged, nodes.getNodes().size());
        }
        reader.addListener((CollectionView) merged.getSource());
        reader.addListener(nodes.getNodes());
        return (AbstractHashMap) reader.getValue();
    }
}
