package pc;

/**
 * Double array builder: ydd is the backing store, jcu its capacity and c8i the number of values
 * written.
 */
public final class ax5 extends eoj {
    public double[] ydd;
    public int jcu = 0;
    public int c8i = 0;

    @Override
    public final void ye9(int size) {
        // Grows to exactly size and never shrinks. The first c8i values are kept.
        if (this.jcu < size) {
            double[] resized = new double[size];
            int count;
            if ((count = this.c8i) > 0) {
                d85.ydd(this.ydd, 0, resized, 0, count);
            }

            this.ydd = resized;
            this.jcu = size;
        }
    }

    @Override
    public final wb8 ydd(e3e elements) {
        if (elements instanceof br7) {
            br7 other = (br7) elements;
            int needed = this.c8i + other.ydd.length;
            int capacity;
            // Capacity 0 also covers the state after nc2 handed out the array, so the next write
            // goes to a fresh copy. Example: with 20 values and capacity 16, adding 5 needs 25,
            // which gives 32.
            if ((capacity = this.jcu) < needed || capacity == 0) {
                // Start at 16 and keep doubling until the new size fits
                capacity = capacity == 0 ? 16 : capacity * 2;
                while (capacity < needed) {
                    capacity *= 2;
                }
                double[] resized = new double[capacity];
                if (this.c8i > 0) {
                    d85.ydd(this.ydd, 0, resized, 0, this.c8i);
                }
                this.ydd = resized;
                this.jcu = capacity;
            }
            d85.ydd(other.ydd, 0, this.ydd, this.c8i, other.ydd.length);
            this.c8i += other.ydd.length;
            return this;
        } else {
            // Inputs other than br7 are appended through ohg.
            return (ax5) ohg.ydd(this, elements);
        }
    }

    @Override
    public final q1a c8i(Object element) {
        double value = bj.wbv(element);
        int needed = this.c8i + 1;
        int capacity;
        if ((capacity = this.jcu) < needed || capacity == 0) {
            // Start at 16 and keep doubling until the new size fits
            capacity = capacity == 0 ? 16 : capacity * 2;
            while (capacity < needed) {
                capacity *= 2;
            }
            double[] resized = new double[capacity];
            if (this.c8i > 0) {
                d85.ydd(this.ydd, 0, resized, 0, this.c8i);
            }
            this.ydd = resized;
            this.jcu = capacity;
        }
        this.ydd[this.c8i++] = value;
        return this;
    }

    @Override
    public final Object nc2() {
        int capacity;
        // When the builder is exactly full, the backing array itself is returned. Otherwise the
        // result is a copy trimmed to c8i values.
        if ((capacity = this.jcu) != 0 && capacity == this.c8i) {
            // Hand over the full backing array; the next append reallocates
            this.jcu = 0;
            return this.ydd;
        }

        int count = this.c8i;
        double[] result = new double[count];
        if (count > 0) {
            d85.ydd(this.ydd, 0, result, 0, count);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ax5) {
            if (this.c8i == ((ax5) other).c8i) {
                // Equal only with the same count and the very same backing array. Matching
                // contents alone are not enough.
                return this.ydd == ((ax5) other).ydd;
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
