/*
 * Accumulates ints in `widthMap`: `size` counts the used slots and `capacity` is the array's
 * length. Appends grow the array starting at 16 and doubling. `getValue` returns a trimmed copy,
 * except when the array is exactly full. Then it hands out the array itself and zeroes `capacity`,
 * so the next append reallocates instead of writing into the returned array.
 */
package app.obd;

// Growable int[] builder; when exactly full, the backing array itself is handed out.
public final class IntArrayBuilder extends ArrayBuilder {
    public int capacity;
    public int size;
    public int[] widthMap;

    public IntArrayBuilder() {
        this.capacity = 0;
        this.size = 0;
    }

    @Override
    public final void setCount(int n) {
        // The array only grows. A smaller `n` leaves it unchanged, and growth copies just the
        // first `size` elements.
        if (this.capacity < n) {
            final int[] nx = new int[n];
            final int i = this.size;
            if (i > 0) {
                Formats.INSTANCE.getClass();
                Formats.copyRange(this.widthMap, 0, nx, 0, i);
            }
            widthMap = nx;
            this.capacity = n;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntArrayBuilder) {
            final IntArrayBuilder that = (IntArrayBuilder) obj;
            // Arrays are compared by reference, so two builders with equal contents in separate
            // arrays are not equal.
            return (size == that.size) &&
                (widthMap == that.widthMap);
        } else return false;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofInt";
    }

    @Override
    public final Object getValue() {
        // A zero capacity covers both an empty builder and one that has already handed out its
        // array. Size 3 with capacity 16 returns a new 3-element copy.
        if (this.capacity == 0 || this.capacity != this.size) {
            final int[] elements = new int[this.size];
            if (this.size > 0) {
                Formats.INSTANCE.getClass();
                Formats.copyRange(this.widthMap, 0, elements, 0, this.size);
            }
            return elements;
        } else {
            // Zeroing capacity makes the next `withValue` or `withConverter` take the growth
            // branch. After handing out 32 ints, adding one more allocates 16, doubles to 64 and
            // copies the 32 values.
            this.capacity = 0;
            return this.widthMap;
        }
    }

    @Override
    public final ValueBuilder withConverter(CollectionView coll1) {
        if (coll1 instanceof IntArrayVector) {
            final IntArrayVector that = (IntArrayVector) coll1;
            // With size 10, capacity 16 and a 10-element vector, `n` is 20. That exceeds 16, so
            // capacity becomes 32.
            final int n = this.size + that.values.length;
            if (this.capacity < n || this.capacity == 0) {
                // start at 16, otherwise double until the new elements fit
                int newCapacity = this.capacity == 0 ? 16 : this.capacity * 2;
                while (newCapacity < n) {
                    newCapacity *= 2;
                }
                final int[] nx = new int[newCapacity];
                if (this.size > 0) {
                    Formats.INSTANCE.getClass();
                    Formats.copyRange(this.widthMap, 0, nx, 0, this.size);
                }
                this.widthMap = nx;
                this.capacity = newCapacity;
            }
            Formats.INSTANCE.getClass();
            // The new values are written starting at offset `size`, directly after the existing
            // ones.
            Formats.copyRange(that.values, 0, this.widthMap, this.size, that.values.length);
            this.size += that.values.length;
            return this;
        } else return (IntArrayBuilder) ElementDrainer.drainInto(this, coll1);
    }

    @Override
    public final ItemSink withValue(Object element) {
        // The element is converted with `NumberUtils.toInt` before it is stored.
        final int i1 = NumberUtils.toInt(element);
        final int n = this.size + 1;
        // A full builder grows by doubling. Size 16 and capacity 16 give `n` 17 and a new capacity
        // of 32.
        if (this.capacity < n || this.capacity == 0) {
            int newCapacity = this.capacity == 0 ? 16 : this.capacity * 2;
            while (newCapacity < n) {
                newCapacity *= 2;
            }
            final int[] nx = new int[newCapacity];
            if (this.size > 0) {
                Formats.INSTANCE.getClass();
                Formats.copyRange(this.widthMap, 0, nx, 0, this.size);
            }
            this.widthMap = nx;
            this.capacity = newCapacity;
        }
        this.widthMap[this.size] = i1;
        this.size += 1;
        return this;
    }
}
