package app.obd;

/**
 * Double array builder: elements is the backing store, capacity its usable length and size the
 * number of values written.
 */
public final class DoubleArrayBuilder extends ArrayBuilder {
    public double[] elements;
    public int capacity = 0;
    public int size = 0;

    @Override
    public final void setCount(int count) {
        // Grows to exactly count and never shrinks. The first size values are kept.
        if (this.capacity < count) {
            double[] resized = new double[count];
            if (this.size > 0) {
                Formats.copy(this.elements, 0, resized, 0, this.size);
            }

            this.elements = resized;
            this.capacity = count;
        }
    }

    @Override
    public final ItemSink withValue(Object element) {
        double value = NumberUtils.toDouble(element);
        int needed = this.size + 1;
        int capacity;
        if ((capacity = this.capacity) < needed || capacity == 0) {
            // Start at 16 and keep doubling until the new size fits
            capacity = capacity == 0 ? 16 : capacity * 2;
            while (capacity < needed) {
                capacity *= 2;
            }
            double[] resized = new double[capacity];
            if (this.size > 0) {
                Formats.copy(this.elements, 0, resized, 0, this.size);
            }
            this.elements = resized;
            this.capacity = capacity;
        }
        this.elements[this.size++] = value;
        return this;
    }

    @Override
    public final Object getValue() {
        int capacity;
        // When the builder is exactly full, the backing array itself is returned. Otherwise the
        // result is a copy trimmed to size values.
        if ((capacity = this.capacity) != 0 && capacity == this.size) {
            // Hand over the full backing array; the next append reallocates
            this.capacity = 0;
            return this.elements;
        }

        int count = this.size;
        double[] result = new double[count];
        if (count > 0) {
            Formats.copy(this.elements, 0, result, 0, count);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DoubleArrayBuilder) {
            if (this.size == ((DoubleArrayBuilder) other).size) {
                // Equal only with the same count and the very same backing array. Matching
                // contents alone are not enough.
                return this.elements == ((DoubleArrayBuilder) other).elements;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofDouble";
    }
}
