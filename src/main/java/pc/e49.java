/*
 * Growable char buffer in which ydd holds the chars, c8i counts those in use and jcu is the
 * allocated capacity. Appending one char or a whole ybb grows the array to 16 and then by
 * doubling. nc2 yields the finished char array.
 */
package pc;

public final class e49 extends eoj {

    public char[] ydd;

    @Override
    public final Object nc2() {
        int capacity;
        // An exactly full buffer is returned as is, and capacity is reset to 0 so the next append
        // allocates a fresh array rather than writing into the returned one.
        if ((capacity = this.jcu) != 0 && capacity == this.c8i) {
            this.jcu = 0;
            return this.ydd;
        }
        // Otherwise the first c8i chars are copied out; an empty builder returns a zero-length
        // array.
        int size = this.c8i;
        char[] result = new char[size];
        if (size > 0) {
            d85.c8i.getClass();
            d85.ydd(this.ydd, 0, result, 0, size);
        }
        return result;
    }

    @Override
    public final q1a c8i(Object value) {
        char ch = bj.g2i(value);
        int neededCapacity = this.c8i + 1;
        int capacity;
        // A capacity of 0 covers both a new builder and one whose buffer nc2 handed out. Example:
        // 16 chars in a capacity of 16 need 17, so the array doubles to 32.
        if ((capacity = this.jcu) < neededCapacity || capacity == 0) {
            int newCapacity = capacity == 0 ? 16 : capacity * 2;
            while (newCapacity < neededCapacity) {
                newCapacity *= 2;
            }
            char[] grown = new char[newCapacity];
            int size;
            if ((size = this.c8i) > 0) {
                d85.c8i.getClass();
                d85.ydd(this.ydd, 0, grown, 0, size);
            }
            this.ydd = grown;
            this.jcu = newCapacity;
        }
        char[] buffer = this.ydd;
        int size = this.c8i;
        buffer[size] = ch;
        this.c8i = size + 1;
        return this;
    }

    @Override
    public final wb8 ydd(e3e element) {
        if (element instanceof ybb) {
            ybb otherBuffer = (ybb) element;
            // Example: 10 chars in a capacity of 16 plus a ybb of 40 need 50, so the loop goes
            // from 32 to 64.
            int neededCapacity = this.c8i + otherBuffer.ydd.length;
            int capacity;
            if ((capacity = this.jcu) < neededCapacity || capacity == 0) {
                int newCapacity = capacity == 0 ? 16 : capacity * 2;
                while (newCapacity < neededCapacity) {
                    newCapacity *= 2;
                }
                char[] grown = new char[newCapacity];
                int size;
                if ((size = this.c8i) > 0) {
                    d85.c8i.getClass();
                    d85.ydd(this.ydd, 0, grown, 0, size);
                }
                this.ydd = grown;
                this.jcu = newCapacity;
            }
            d85 arrs = d85.c8i;
            arrs.getClass();
            d85.ydd(otherBuffer.ydd, 0, this.ydd, this.c8i, otherBuffer.ydd.length);
            this.c8i += otherBuffer.ydd.length;
            return this;
        }
        return (e49) ohg.ydd(this, element);
    }

    @Override
    public final void ye9(int requiredCapacity) {
        // Grows to exactly requiredCapacity without doubling, and never shrinks the buffer.
        if (this.jcu < requiredCapacity) {
            char[] result = new char[requiredCapacity];
            int size;
            if ((size = this.c8i) > 0) {
                d85.c8i.getClass();
                d85.ydd(this.ydd, 0, result, 0, size);
            }
            this.ydd = result;
            this.jcu = requiredCapacity;
        }
    }

    @Override
    public final boolean equals(Object base) {
        // Compares the size and the buffer reference, not the characters.
        return base instanceof e49 && this.c8i == ((e49) base).c8i && this.ydd == ((e49) base).ydd;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofChar";
    }

    public int jcu = 0;
    public int c8i = 0;
}
