/*
 * Growable float buffer that takes values one at a time or copies whole FloatArrayValue arrays in
 * bulk, then hands the result out as a float[]. count is the number of filled slots and capacity
 * is the length of data; growth starts at 16 and doubles. getValue returns the backing array
 * itself only when it is exactly full. In that case it sets capacity to zero, so the next append
 * allocates a new array instead of writing into the one the caller now holds.
 */
package app.obd;

public final class FloatArrayBuilder extends ArrayBuilder {
    /**
     * Zero means no backing array is owned, either at the start or after getValue has handed data
     * out.
     */
    public int capacity = 0;
    public int count;
    public float[] data;

    @Override
    public final void setCount(int count) {
        // This only grows the buffer: a smaller request leaves data and capacity as they are.
        // count itself is never changed here; only the first count elements are copied across.
        if (this.capacity < count) {
            float[] newData = new float[count];
            int i = this.count;
            if (i > 0) {
                float[] values = this.data;
                Formats.INSTANCE.getClass();
                Formats.copy(values, 0, newData, 0, i);
            }
            this.data = newData;
            this.capacity = count;
        }
    }

    @Override
    public final boolean equals(Object arrayBuilder) {
        if (arrayBuilder instanceof FloatArrayBuilder) {
            FloatArrayBuilder other = (FloatArrayBuilder) arrayBuilder;
            // The backing arrays are compared by identity, not by contents, so two builders
            // holding equal floats in separate arrays are not equal.
            return this.count == other.count && this.data == other.data;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofFloat";
    }

    @Override
    public final Object getValue() {
        int i = this.capacity;
        // A copy trimmed to count is made unless the array is exactly full; for example, count 3
        // in capacity 16 yields a new float[3]. Capacity 0 also takes this path, so an empty
        // builder yields an empty array.
        if (i == 0 || i != this.count) {
            int i2 = this.count;
            float[] newArr = new float[i2];
            if (i2 > 0) {
                float[] values = this.data;
                Formats.INSTANCE.getClass();
                Formats.copy(values, 0, newArr, 0, i2);
            }
            return newArr;
        }
        // Handing out data passes ownership of it to the caller; resetting capacity forces the
        // next append to allocate afresh.
        this.capacity = 0;
        return this.data;
    }

    @Override
    public final ValueBuilder withConverter(CollectionView ci) {
        if (ci instanceof FloatArrayValue) {
            FloatArrayValue floatSequence = (FloatArrayValue) ci;
            // Example: with count 10, capacity 16 and 20 incoming values, 30 slots are needed, so
            // capacity doubles once to 32.
            int required = this.count + floatSequence.values.length;
            int i = this.capacity;
            // The zero test also covers the state after getValue, so an array already handed out
            // is never written again.
            if (i < required || i == 0) {
                // start at 16, otherwise keep doubling until the data fits
                if (i == 0) {
                    i = 16;
                } else {
                    i *= 2;
                }
                while (i < required) {
                    i *= 2;
                }
                float[] newArr = new float[i];
                int i2 = this.count;
                if (i2 > 0) {
                    float[] values = this.data;
                    Formats.INSTANCE.getClass();
                    Formats.copy(values, 0, newArr, 0, i2);
                }
                this.data = newArr;
                this.capacity = i;
            }
            float[] values2 = floatSequence.values;
            float[] fArr = this.data;
            int i3 = this.count;
            int length = values2.length;
            Formats.INSTANCE.getClass();
            Formats.copy(values2, 0, fArr, i3, length);
            this.count += floatSequence.values.length;
            return this;
        }
        // Inputs other than FloatArrayValue go through the generic element-by-element path.
        return (FloatArrayBuilder) ElementDrainer.drainInto(this, ci);
    }

    @Override
    public final ItemSink withValue(Object obj) {
        // Conversion happens before any growth, so if it throws, the buffer is left as it was.
        float num = NumberUtils.toFloat(obj);
        int required = this.count + 1;
        int i = this.capacity;
        // From capacity 0, one value allocates 16 slots; when count reaches 16, the next value
        // doubles capacity to 32.
        if (i < required || i == 0) {
            // start at 16, otherwise keep doubling until the data fits
            if (i == 0) {
                i = 16;
            } else {
                i *= 2;
            }
            while (i < required) {
                i *= 2;
            }
            float[] newArr = new float[i];
            int i3 = this.count;
            if (i3 > 0) {
                float[] values = this.data;
                Formats.INSTANCE.getClass();
                Formats.copy(values, 0, newArr, 0, i3);
            }
            this.data = newArr;
            this.capacity = i;
        }
        float[] fArr = this.data;
        int i4 = this.count;
        fArr[i4] = num;
        this.count = i4 + 1;
        return this;
    }
}
