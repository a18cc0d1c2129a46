/*
 * Growable builder of Unit arrays, in which size counts filled slots and capacity is the length of
 * elements. withValue and addAll grow the array by doubling from 16, while setCount grows it to an
 * exact size. getValue hands out the internal array when it is exactly full and otherwise returns
 * a trimmed copy.
 */
package app.obd;

public final class UnitArrayBuilder extends ArrayBuilder {
    public Unit[] elements;

    /**
     * Only ever grows, to exactly count, copying the first size entries; a count at or below
     * capacity changes nothing.
     */
    @Override
    public final void setCount(int count) {
        if (capacity < count) {
            Unit[] nArr = new Unit[count];
            int n;
            if ((n = size) > 0) {
                Formats formats = Formats.INSTANCE;
                Unit[] nArr2 = elements;
                formats.getClass();
                Formats.copyRange(nArr2, 0, nArr, 0, n);
            }
            elements = nArr;
            capacity = count;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnitArrayBuilder) {
            UnitArrayBuilder intArrayBuilder = (UnitArrayBuilder)obj;
            if (size == intArrayBuilder.size && elements == intArrayBuilder.elements) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofUnit";
    }

    /**
     * When capacity is non-zero and equals size, the internal array is returned as-is and capacity
     * is reset to 0. The next addition then allocates a new array instead of writing into the one
     * handed out. Otherwise a copy of exactly size entries is returned, an empty array when size
     * is 0.
     */
    @Override
    public final Object getValue() {
        int i;
        if ((i = capacity) == 0 || i != size) {
            int i1;
            Unit[] nArr = new Unit[i1 = size];
            int i2 = i1;
            if (i1 > 0) {
                Formats formats = Formats.INSTANCE;
                Unit[] nArr2 = elements;
                formats.getClass();
                Formats.copyRange(nArr2, 0, nArr, 0, i2);
            }
            return nArr;
        } else {
            capacity = 0;
            return elements;
        }
    }

    @Override
    public final ValueBuilder withConverter(CollectionView ci) {
        // A ValueArray is copied in one range; any other collection is drained element by element
        // through ElementDrainer.
        if (ci instanceof ValueArray) {
            ValueArray valueArray = (ValueArray)ci;
            int i;
            if ((i = (size + valueArray.items.length)) > capacity || capacity == 0) {
                int i1 = capacity;
                // Growth rule: a non-zero capacity is always doubled at least once, and a zero
                // capacity starts at 16, with doubling repeated until the needed size fits. With
                // capacity 16 and 17 needed the result is 32; with capacity 0 and 40 needed it
                // goes 16, 32, 64.
                int i2 = (i1 != 0) ? 1 : 0;
                int i3 = (i1 == 0) ? 16 : i1;
                while (i2 != 0 || i3 < i) {
                    i3 *= 2;
                    i2 = 0;
                }
                Unit[] nArr = new Unit[i3];
                int n;
                if ((n = size) > 0) {
                    Formats formats = Formats.INSTANCE;
                    Unit[] nArr2 = elements;
                    formats.getClass();
                    Formats.copyRange(nArr2, 0, nArr, 0, n);
                }
                elements = nArr;
                capacity = i3;
            }
            Formats formats = Formats.INSTANCE;
            Unit[] nArr2 = valueArray.items;
            Unit[] nArr3;
            formats.getClass();
            Formats.copyRange(nArr2, 0, nArr3 = elements, size, valueArray.items.length);
            size += valueArray.items.length;
            return this;
        } else {
            return (UnitArrayBuilder) ElementDrainer.drainInto(this, ci);
        }
    }

    @Override
    public final ItemSink withValue(Object o) {
        Unit unit = (Unit)o;
        int i;
        // Same growth rule for a single element, so the first add on an empty builder allocates 16
        // slots.
        if ((i = (size + 1)) > capacity || capacity == 0) {
            int i1 = capacity;
            int i2 = (i1 != 0) ? 1 : 0;
            int i3 = (i1 == 0) ? 16 : i1;
            while (i2 != 0 || i3 < i) {
                i3 *= 2;
                i2 = 0;
            }
            Unit[] nArr = new Unit[i3];
            int n;
            if ((n = size) > 0) {
                Formats formats = Formats.INSTANCE;
                Unit[] nArr2 = elements;
                formats.getClass();
                Formats.copyRange(nArr2, 0, nArr, 0, n);
            }
            elements = nArr;
            capacity = i3;
        }
        Unit[] nArr = elements;
        int n = size;
        nArr[n] = unit;
        size = n + 1;
        return this;
    }

    /**
     * Zero capacity marks that no array is owned; it is the state both before the first add and
     * right after getValue hands out a full array.
     */
    public int capacity = 0;

    public int size = 0;
}
