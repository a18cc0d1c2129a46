/*
 * Accumulates long values into a growable array and hands them out as a long[]. elements holds the
 * data, size counts the filled slots and capacity is the usable length. withValue and addAll grow
 * the array by doubling from 16, setCount grows it to an exact size, and getValue returns the
 * result.
 */
package app.obd;

public final class LongArrayBuilder extends ArrayBuilder {
    public int size = 0;
    public int capacity = 0;
    public long[] elements;

    /**
     * Only grows: a hint at or below capacity leaves the array unchanged, and growth copies the
     * first size values across.
     */
    @Override public final void setCount(int capacityHint) {
        if (capacity < capacityHint) {
            long[] newArr = new long[capacityHint];
            int existingSize;
            if ((existingSize = size) > 0) {
                Formats.INSTANCE.getClass();
                Formats.copyRange(elements, 0, newArr, 0, existingSize);
            }
            elements = newArr;
            capacity = capacityHint;
        }
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof LongArrayBuilder) {
            LongArrayBuilder b1 = (LongArrayBuilder) other;
            // Compares array identity, not contents, so two builders holding equal values in
            // separate arrays are unequal.
            return size == b1.size && elements == b1.elements;
        } else {
            return false;
        }
    }

    @Override public final String toString() {
        return "ArrayBuilder.ofLong";
    }

    @Override public final Object getValue() {
        long[] result;
        // When the array is exactly full it is returned without copying. Capacity is then set to
        // 0, so the next add allocates a new array instead of writing into the one just returned.
        if (capacity != 0 && capacity == size) {
            capacity = 0;
            result = elements;
        } else {
            int theSize = size;
            // Otherwise a trimmed copy of the first size values is made; with size 0 this is an
            // empty array even if elements was never allocated.
            result = new long[theSize];
            if (theSize > 0) {
                Formats.INSTANCE.getClass();
                Formats.copyRange(elements, 0, result, 0, theSize);
            }
        }
        return result;
    }

    @Override public final ValueBuilder withConverter(CollectionView values) {
        if (values instanceof LongArrayVector) {
            LongArrayVector longVector = (LongArrayVector) values;
            int needed = size + longVector.getValues().length;
            // Example: with size 10 and capacity 16, adding 20 values needs 30 slots, so 16
            // doubles to 32.
            if ((capacity < needed || capacity == 0)) {
                long[] newArr;
                int newCap = (capacity == 0 ? 16 : capacity * 2);
                while (newCap < needed) {
                    newCap *= 2;
                }
                newArr = new long[newCap];
                int existingSize = size;
                if (existingSize > 0) {
                    Formats.INSTANCE.getClass();
                    Formats.copyRange(elements, 0, newArr, 0, existingSize);
                }
                elements = newArr;
                capacity = newCap;
            }
            long[] src = longVector.getValues();
            Formats.INSTANCE.getClass();
            Formats.copyRange(src, 0, elements, size, src.length);
            size += longVector.getValues().length;
            return this;
        } else {
            // Collections that are not a LongArrayVector are fed in element by element through
            // ElementDrainer.
            return (LongArrayBuilder) ElementDrainer.drainInto(this, values);
        }
    }

    @Override public final ItemSink withValue(Object values) {
        long unboxed = NumberUtils.toLong(values);
        int needed = size + 1;
        if ((capacity < needed || capacity == 0)) {
            long[] newArr;
            int newCap = (capacity == 0 ? 16 : capacity * 2);
            while (newCap < needed) {
                newCap *= 2;
            }
            newArr = new long[newCap];
            int existingSize = size;
            if (existingSize > 0) {
                Formats.INSTANCE.getClass();
                Formats.copyRange(elements, 0, newArr, 0, existingSize);
            }
            elements = newArr;
            capacity = newCap;
        }
        elements[size] = unboxed;
        size = size + 1;
        return this;
    }
}
