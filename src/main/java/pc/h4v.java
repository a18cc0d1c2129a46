/*
 * Builds an array of one element type by appending elements one at a time into a backing buffer
 * that grows as needed. Appends and capacity requests reallocate through ydd(int), which picks a
 * primitive-array wrapper or an object array from the element type and copies the elements held so
 * far. nc2 returns the finished buffer, and the bulk methods pass the work to ozg and ohg.
 */
package pc;

public final class h4v implements q1a {
    // element type of the built array
    public final g94 ydd;
    // capacity of the backing buffer
    public int c8i;
    // number of elements added so far
    public int g2i;
    // backing buffer
    public ow9 jcu;

    public h4v(g94 type) {
        this.ydd = type;
        c8i = 0;
        g2i = 0;
    }

    @Override
    public final void ydd(ptb target) {
        ozg.ydd(this, target);
    }

    @Override
    public final void ydd(ptb target, int count) {
        ozg.ydd(count, this, target);
    }

    @Override
    public final void ydd(int count, was source) {
        ozg.jcu(count, this, source);
    }

    @Override
    public final wb8 ydd(e3e source) {
        return ohg.ydd(this, source);
    }

    @Override
    public void ye9(int availableSpace) {
        // The buffer only grows, so a smaller request leaves it as it is. A larger request sets
        // the capacity to exactly that size, with no doubling.
        if (c8i < availableSpace) {
            jcu = ydd(availableSpace);
            c8i = availableSpace;
        }
    }

    @Override
    public h4v c8i(Object element) {
        int elementsCount = g2i + 1;

        int newCapacity = c8i;
        // Growth starts at 16 and doubles until the new element fits. For example, with capacity
        // 16 and 16 elements, adding one more gives a capacity of 32.
        if (newCapacity < elementsCount) {
            if (newCapacity == 0) {
                newCapacity = 16;
            }

            while (newCapacity < elementsCount) {
                newCapacity *= 2;
            }

            jcu = ydd(newCapacity);
            c8i = newCapacity;
        }

        // The element is written at the old count, so the count is only raised after the write
        // succeeds.
        jcu.jcu(g2i, element);

        g2i = elementsCount;
        return this;
    }

    @Override
    public Object nc2() {
        // A full buffer is handed over as it is and the capacity is reset to 0. The next append
        // then allocates a fresh buffer, copying from this one, instead of writing into the
        // returned array. Otherwise the result is a copy sized exactly to the count, which is
        // empty when nothing was added.
        if (c8i != 0 && c8i == g2i) {
            c8i = 0;
            return jcu;
        } else {
            return ydd(g2i);
        }
    }

    // Allocates a buffer matching the element type and copies the current elements into it.
    public ow9 ydd(int capacity) {
        Class<?> elementClass = qq5.ydd(this.ydd);
        ow9 newBuffer;
        if (byte.class.equals(elementClass)) {
            newBuffer = new rvw(new byte[capacity]);
        } else if (short.class.equals(elementClass)) {
            newBuffer = new wpa(new short[capacity]);
        } else if (char.class.equals(elementClass)) {
            newBuffer = new ybb(new char[capacity]);
        } else if (int.class.equals(elementClass)) {
            newBuffer = new h20(new int[capacity]);
        } else if (long.class.equals(elementClass)) {
            newBuffer = new e9w(new long[capacity]);
        } else if (float.class.equals(elementClass)) {
            newBuffer = new u2w(new float[capacity]);
        } else if (double.class.equals(elementClass)) {
            newBuffer = new br7(new double[capacity]);
        } else if (boolean.class.equals(elementClass)) {
            newBuffer = new lcb(new boolean[capacity]);
        } else if (void.class.equals(elementClass)) {
            newBuffer = new nw3(new hdb[capacity]);
        } else {
            newBuffer = new u30((Object[]) this.ydd.wzq(capacity));
        }

        // Only the first g2i elements are copied, so the requested capacity must be at least g2i.
        // The caller stores the returned buffer.
        if (g2i > 0) {
            d85.ydd(jcu.jps(), 0, newBuffer.jps(), 0, g2i);
        }

        return newBuffer;
    }
}
