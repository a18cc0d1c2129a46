/*
 * Maps primitive long keys to objects using open addressing over parallel keys and values arrays
 * whose length is mask + 1, a power of two. Slots holding 0 are empty and slots holding
 * Long.MIN_VALUE are removed entries, so those two keys are stored in zeroValue and minValue
 * instead, with presence bits in flags. findSlot serves reads and removal, findInsertSlot serves
 * putValue, and putValue calls rehash once live plus removed slots pass half the table. Both probe
 * functions and rehash walk the same slot sequence, which every lookup depends on. Missing keys
 * fall back to defaultValues in findValue.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class LongObjectMap extends AbstractSignalNode implements Serializable {

    /**
     * Called with the long key by findValue and lookupDefault when the key has no stored value;
     * copies share the same function.
     */
    public final Function defaultValues;
    /**
     * Table length minus one, so hash & mask is a slot index; it is kept within 0x3FFFFFFF so a
     * slot index fits in the low 30 bits that findInsertSlot returns alongside its flag bits.
     */
    public int mask = 0;
    // bit 0: zeroValue is present, bit 1: minValue is present
    public int flags = 0;
    public Object zeroValue = null;
    public Object minValue = null;
    /**
     * Live entries inside the table only; size() adds the reserved keys held in zeroValue and
     * minValue.
     */
    public int size = 0;
    /**
     * Removed slots still holding Long.MIN_VALUE; lowered when putValue reuses one and reset to
     * zero by rehash.
     */
    public int deleted = 0;
    /**
     * Null until the allocating constructor, rehash, copy or clone sets it.
     */
    public long[] keys = null;
    public Object[] values = null;

    /**
     * Folds the high 32 bits into the low ones, then mixes with a multiply and shifts so that
     * nearby keys spread over the table before masking.
     */
    public final int hash(long key) {
        long i = key ^ (key >>> 32);
        int j = (int) (i & 0xFFFFFFFFL);
        int k = (j ^ (j >>> 16)) * -2048144789;
        return (k ^ (k >>> 13)) & this.mask;
    }

    // Returns the slot holding the key, or the empty slot ending the probe with the sign bit set.
    public final int findSlot(long key) {
        int i = hash(key);
        for (int j = 0; ; j++) {
            long sample = this.keys[i];
            if (sample == key) {
                return i;
            }
            if (sample == 0) {
                return i | Integer.MIN_VALUE;
            }
            // Step j adds 2(j+2)(j+1)-3, giving offsets +1, +9, +21 from the previous slot; rehash
            // must follow this same order, or entries would be placed where this loop never looks.
            i = ((i + (j + 2 << 1) * (j + 1)) - 3) & this.mask;
        }
    }

    // Like findSlot, but a removed slot met on the way is returned (flagged with bit 30) when the key is absent.
    public final int findInsertSlot(long key) {
        int i = hash(key);
        int j = 0;
        long curKey;
        while (true) {
            curKey = this.keys[i];
            if (curKey == key) {
                return i;
            }
            // Doubling gives 0 both for 0 and for Long.MIN_VALUE, whose doubling overflows to 0,
            // so this stops at the first empty or removed slot.
            if (curKey + curKey == 0) {
                break;
            }
            i = ((i + (j + 2 << 1) * (j + 1)) - 3) & this.mask;
            j++;
        }
        // An empty slot came first, so the key is absent and this slot is returned with only the
        // sign bit set.
        if (curKey == 0) {
            return i | Integer.MIN_VALUE;
        }
        // Remembers the removed slot with the sign bit and bit 30 set; probing goes on because the
        // key may still sit further along.
        int firstFreeIdx = i | 0xC0000000;
        while (this.keys[i] != key) {
            if (this.keys[i] == 0) {
                // An empty slot proves the key is absent, so the remembered removed slot is
                // offered for reuse; for example, slot 5 comes back as 5 | 0xC0000000.
                return firstFreeIdx;
            }
            i = ((i + (j + 2 << 1) * (j + 1)) - 3) & this.mask;
            j++;
        }
        // The key was found past a removed slot, and its own index is returned with no flag bits.
        return i;
    }

    @Override
    public final int size() {
        // flags 0 adds 0, flags 1 or 2 add 1, and flags 3 adds 2, counting the reserved keys
        // stored outside the table.
        return this.size + ((this.flags + 1) / 2);
    }

    // Keys 0 and Long.MIN_VALUE mark empty and removed slots, so their values are kept outside the table.
    public final Option lookup(long key) {
        // Only 0 and Long.MIN_VALUE equal their own negation; (key >>> 63) + 1 is 1 for 0 and 2
        // for Long.MIN_VALUE, selecting the matching presence bit in flags.
        if (key == -key) {
            return (((int) (key >>> 63) + 1) & this.flags) == 0 ? NoneValue.INSTANCE : key == 0 ? new Description(this.zeroValue) : new Description(this.minValue);
        }
        int index = findSlot(key);
        // A negative index carries the sign bit from findSlot, meaning the key is absent.
        if (index < 0) {
            return NoneValue.INSTANCE;
        }
        return new Description(this.values[index]);
    }

    /**
     * Rebuilds the table at a size chosen from the live and removed counts, dropping every removed
     * slot.
     */
    public final void rehash() {
        int newMask = this.mask;
        // Doubles only when the table is at least half used and removed slots are not over a fifth
        // of it; otherwise a same-size rebuild just clears the markers. For example, with mask 15,
        // size 8 and deleted 0, 8 >= 7.5, so mask becomes 31.
        if (this.size + this.deleted >= ((double) newMask) * 0.5d && !(((double) this.deleted) > ((double) newMask) * 0.2d)) {
            newMask = ((newMask << 1) + 1) & 0x3FFFFFFF;
        }
        // shrink while the table is sparsely filled
        while (newMask > 8 && this.size * 8 < newMask) {
            // For example, mask 63 with size 3 halves to 31 and then 15, and stops there because
            // 24 is not below 15.
            newMask >>>= 1;
        }
        long[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        this.mask = newMask;
        this.keys = new long[newMask + 1];
        this.values = new Object[this.mask + 1];
        // Removed markers are not carried over, so the count restarts at zero.
        this.deleted = 0;
        for (int slot = 0; slot < oldKeys.length; slot++) {
            long curKey = oldKeys[slot];
            // Skips empty and removed slots, the two values that equal their negation.
            if (curKey != -curKey) {
                int i = hash(curKey);
                int j = 0;
                while (true) {
                    if (this.keys[i] == 0) {
                        break;
                    }
                    j++;
                    // j is raised before the step, so the offsets are again +1, +9, +21 as in
                    // findSlot; the new table holds no duplicates, so only an empty slot is
                    // sought.
                    i = ((i + (j + 1 << 1) * j) - 3) & this.mask;
                }
                this.keys[i] = curKey;
                this.values[i] = oldValues[slot];
            }
        }
    }

    /**
     * Stores or replaces the value for key; a new key placed in an empty slot may trigger rehash.
     */
    public final void putValue(long key, Object value) {
        if (key != -key) {
            int index = findInsertSlot(key);
            if (index < 0) {
                // Masking with 0x3FFFFFFF strips the sign bit and the bit-30 removed-slot flag,
                // leaving the real slot index.
                this.keys[(index & 1073741823)] = key;
                this.values[(index & 1073741823)] = value;
                this.size++;
                // Reusing a removed slot raises size and lowers deleted, so their sum is unchanged
                // and no load check is needed.
                if ((index & 1073741824) != 0) {
                    this.deleted--;
                    return;
                } else if (this.size + this.deleted > ((double) this.mask) * 0.5d || this.deleted > this.size) {
                    rehash();
                    return;
                } else {
                    return;
                }
            }
            // For an existing key, the value is overwritten in place and the counts stay
            // unchanged.
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        // The two reserved keys never touch the table and go into their own fields.
        if (key == 0) {
            this.zeroValue = value;
            this.flags |= 1;
            return;
        }
        this.minValue = value;
        this.flags |= 2;
    }

    @Override
    public final ImmutableHashMap iterator() {
        return new ArrayMapIterator(this);
    }

    @Override
    public final void forEach(Function f) {
        // Reserved keys are visited first, then table entries in slot order.
        if ((this.flags & 1) == 1) {
            f.apply(new Pair2(0L, this.zeroValue));
        }
        if ((this.flags & 2) == 2) {
            f.apply(new Pair2(Long.MIN_VALUE, this.minValue));
        }
        int i = 0;
        int j = 0;
        // j counts the live entries already seen, so the scan stops after the last one instead of
        // reading the rest of the table.
        while (i < this.keys.length & j < this.size) {
            long[] currentKeys = this.keys;
            int next = i + 1;
            long curKey = currentKeys[i];
            if (curKey != -curKey) {
                j++;
                f.apply(new Pair2(curKey, this.values[i]));
            }
            i = next;
        }
    }

    @Override
    public final Wrapper asWrapper() {
        return this;
    }

    @Override
    public final ByteList getRoot() {
        return getHead();
    }

    @Override
    public final Object resolve(Listener f) {
        return resolveRaw(f);
    }

    @Override
    public final Object getValue() {
        return this;
    }

    /**
     * Returns a copy with item removed as a key; this map is not modified, because copy duplicates
     * both arrays.
     */
    @Override
    public final CalibrationSource appendItem(Object item) {
        LongObjectMap longObjectMap = (LongObjectMap) copy();
        longObjectMap.remove(item);
        return longObjectMap;
    }

    /**
     * Returns a copy with the pair's first element, read as a long, mapped to its second element;
     * this map is unchanged.
     */
    @Override
    public final CalibrationSource appendPair(Pair2 pair) {
        LongObjectMap longObjectMap = (LongObjectMap) copy();
        longObjectMap.putValue(pair.firstAsLong(), pair.getSecond());
        return longObjectMap;
    }

    @Override
    public final CalibrationSource asCalibrationSource() {
        return this;
    }

    /**
     * Starts from an unallocated map, then copies the counts, flags, reserved values and both
     * arrays; the arrays are new, but the stored value objects are shared.
     */
    @Override
    public final Object clone() {
        LongObjectMap longObjectMap = new LongObjectMap(this.defaultValues, 1, false);
        LongObjectMap longObjectMap2 = longObjectMap;
        longObjectMap.mask = this.mask;
        longObjectMap2.flags = this.flags;
        longObjectMap2.zeroValue = this.zeroValue;
        longObjectMap2.minValue = this.minValue;
        longObjectMap2.size = this.size;
        longObjectMap2.deleted = this.deleted;
        longObjectMap2.keys = Arrays.copyOf(this.keys, this.keys.length);
        longObjectMap2.values = Arrays.copyOf(this.values, this.values.length);
        return longObjectMap2;
    }


    /**
     * Performs the same shallow duplication as clone, typed as FontHints.
     */
    @Override
    public final FontHints copy() {
        LongObjectMap longObjectMap = new LongObjectMap(this.defaultValues, 1, false);
        LongObjectMap longObjectMap2 = longObjectMap;
        longObjectMap.mask = this.mask;
        longObjectMap2.flags = this.flags;
        longObjectMap2.zeroValue = this.zeroValue;
        longObjectMap2.minValue = this.minValue;
        longObjectMap2.size = this.size;
        longObjectMap2.deleted = this.deleted;
        longObjectMap2.keys = Arrays.copyOf(this.keys, this.keys.length);
        longObjectMap2.values = Arrays.copyOf(this.values, this.values.length);
        return longObjectMap2;
    }

    @Override
    public final FontHints remove(Object key) {
        long lKey = NumberUtils.toLong(key);
        if (lKey == -lKey) {
            int i = this.flags;
            if (lKey == 0) {
                this.zeroValue = null;
                // Clearing one reserved key keeps only the other key's presence bit.
                this.flags = i & 2;
            } else {
                this.minValue = null;
                this.flags = i & 1;
            }
        } else {
            int index = findSlot(lKey);
            // A negative index means the key is absent, and the map is left unchanged.
            if (index >= 0) {
                this.size--;
                this.deleted++;
                this.keys[index] = Long.MIN_VALUE;
                this.values[index] = null;
            }
        }
        return this;
    }

    @Override
    public final FontHints addItem(Object item) {
        Pair2 pair = (Pair2) item;
        putValue(pair.firstAsLong(), pair.getSecond());
        return this;
    }

    @Override
    public final FontHints updatePair(Pair2 pair) {
        putValue(pair.firstAsLong(), pair.getSecond());
        return this;
    }

    @Override
    public final void putPair(Object key, Object value) {
        putValue(NumberUtils.toLong(key), value);
    }

    /**
     * Always consults defaultValues, whether or not the key is stored.
     */
    public final Object lookupDefault(Object key) {
        return this.defaultValues.apply(NumberUtils.toLong(key));
    }

    /**
     * Returns the stored value, or defaultValues applied to the key when it is absent, using the
     * same reserved-key bit test as lookup.
     */
    @Override
    public final Object findValue(Object key) {
        long lKey = NumberUtils.toLong(key);
        int index;
        if (lKey == -lKey) {
            if (((((int) (lKey >>> 63)) + 1) & this.flags) == 0) {
                return this.defaultValues.apply(lKey);
            }
            return lKey == 0 ? this.zeroValue : this.minValue;
        } else if ((index = findSlot(lKey)) < 0) {
            return this.defaultValues.apply(lKey);
        } else {
            return this.values[index];
        }
    }

    @Override
    public final Option get(Object key) {
        return lookup(NumberUtils.toLong(key));
    }

    @Override
    public final boolean contains(Object key) {
        long lKey = NumberUtils.toLong(key);
        if (lKey == -lKey) {
            return ((((int) (lKey >>> 63)) + 1) & this.flags) != 0;
        } else {
            return findSlot(lKey) >= 0;
        }
    }

    /**
     * Returns a new map from the default constructor, so it uses the default value function rather
     * than this map's defaultValues.
     */
    @Override
    public final FontHints empty() {
        return new LongObjectMap();
    }

    /**
     * functionCall is invoked only when the key is absent.
     */
    public final Object getOrElse(Object key, FontHintsBase functionCall) {
        long lKey = NumberUtils.toLong(key);
        int index;
        if (lKey == -lKey) {
            if (((((int) (lKey >>> 63)) + 1) & this.flags) == 0) {
                return functionCall.call();
            }
            return lKey == 0 ? this.zeroValue : this.minValue;
        } else if ((index = findSlot(lKey)) < 0) {
            return functionCall.call();
        } else {
            return this.values[index];
        }
    }

    /**
     * With allocate false, mask stays 0 and the arrays stay null, so the caller must set them, as
     * clone and copy do.
     */
    public LongObjectMap(Function defaultValues, int capacity, boolean allocate) {
        this.defaultValues = defaultValues;
        if (allocate) {
            // Rounds capacity up to one less than a power of two, caps it at 30 bits and ORs in 7
            // for at least 8 slots; for 16, numberOfLeadingZeros(15) is 28, 1 << 4 is 16 and mask
            // is 15, while capacity 1 gives 0 | 7 = 7.
            this.mask = capacity < 0 ? 7 : (((1 << (32 - Integer.numberOfLeadingZeros(capacity - 1))) - 1) & 0x3FFFFFFF) | 7;
            this.keys = new long[this.mask + 1];
            this.values = new Object[this.mask + 1];
        }
    }

    /**
     * Capacity 16 gives mask 15, a 16-slot table.
     */
    public LongObjectMap() {
        this(Registry2.instance.store, 16, true);
    }
}
