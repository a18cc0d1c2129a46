/*
 * Growable buffer that collects object references and hands them out as an array. Storage comes
 * from allocator.valueAt, and every method shares elements, capacity and size: size counts filled
 * slots and capacity is the length of elements. Appends start the buffer at 16 and then double it,
 * copying the filled prefix each time. getValue gives away the buffer itself when it is exactly
 * full, resetting capacity so that the next append reallocates; otherwise it returns a new copy of
 * size elements.
 */
package app.obd;

public final class ObjectArrayBuilder extends ArrayBuilder {
    public final Pid allocator;
    /**
     * Unset until the first growth; only the first size slots hold values.
     */
    public Object[] elements;
    /**
     * Zero means no buffer is owned, either before the first growth or after getValue has handed
     * the buffer out.
     */
    public int capacity = 0;
    public int size = 0;

    public ObjectArrayBuilder(Pid allocator) {
        super();
        this.allocator = allocator;
    }

    @Override
    public final void setCount(int newCapacity) {
        // Only grows: a smaller request keeps the current buffer and never drops elements.
        if (this.capacity < newCapacity) {
            Object[] grown = (Object[]) allocator.valueAt(newCapacity);
            int count = this.size;
            if (count > 0) {
                Formats.copy(this.elements, 0, grown, 0, count);
            }
            this.elements = grown;
            this.capacity = newCapacity;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectArrayBuilder) {
            ObjectArrayBuilder other = (ObjectArrayBuilder) obj;
            // Compares the buffers by identity, so two builders with equal contents in separate
            // arrays are unequal.
            return size == other.size && elements == other.elements;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofRef";
    }

    @Override
    public final Object getValue() {
        int currentCapacity = this.capacity;
        // When the buffer is exactly full it is returned without a copy. Capacity drops to 0 so
        // that a later append allocates a new array instead of writing into the one just returned.
        // Example: after 16 appends, size and capacity are both 16, so the same array comes back.
        if (currentCapacity != 0 && currentCapacity == this.size) {
            this.capacity = 0;
            return this.elements;
        }
        // Otherwise returns a new array of exactly size length; with nothing appended, this is an
        // empty array from the allocator.
        Object[] result = (Object[]) allocator.valueAt(this.size);
        int count = this.size;
        if (count > 0) {
            Formats.copy(this.elements, 0, result, 0, count);
        }
        return result;
    }

    @Override
    public final ValueBuilder withConverter(CollectionView xs) {
        // For wrapped object arrays the buffer grows once for the whole batch and the elements are
        // bulk-copied; any other collection goes through drainInto.
        if (xs instanceof ObjectArrayWrapper) {
            ObjectArrayWrapper wrapper = (ObjectArrayWrapper) xs;
            int required = this.size + wrapper.values.length;
            int newCapacity = this.capacity;
            // A zero capacity forces an allocation even for an empty batch, so adding nothing to a
            // new builder still leaves a 16-slot buffer.
            if (newCapacity < required || newCapacity == 0) {
                // an empty buffer starts at 16, otherwise the capacity doubles until the contents fit
                if (newCapacity == 0) {
                    newCapacity = 16;
                } else {
                    newCapacity *= 2;
                }
                // Example: with capacity 16 and size 10, adding 30 needs 40, so 16 doubles to 32
                // and then to 64.
                while (newCapacity < required) {
                    newCapacity *= 2;
                }
                Object[] grown = (Object[]) this.allocator.valueAt(newCapacity);
                int count = this.size;
                if (count > 0) {
                    Formats.copy(this.elements, 0, grown, 0, count);
                }
                this.elements = grown;
                this.capacity = newCapacity;
            }
            Object[] source = wrapper.values;
            // Copying starts at index size; the growth above has made room for source.length more
            // slots.
            Formats.copy(source, 0, this.elements, this.size, source.length);
            this.size += wrapper.values.length;
            return this;
        }
        return (ObjectArrayBuilder) ElementDrainer.drainInto(this, xs);
    }

    @Override
    public final ItemSink withValue(Object elem) {
        int required = this.size + 1;
        int newCapacity = this.capacity;
        // Example: with capacity 16 and size 16, one more element needs 17, so the buffer doubles
        // to 32 and the 16 existing references are copied over.
        if (newCapacity < required || newCapacity == 0) {
            // an empty buffer starts at 16, otherwise the capacity doubles until the contents fit
            if (newCapacity == 0) {
                newCapacity = 16;
            } else {
                newCapacity *= 2;
            }
            while (newCapacity < required) {
                newCapacity *= 2;
            }
            Object[] grown = (Object[]) allocator.valueAt(newCapacity);
            int count = this.size;
            if (count > 0) {
                Formats.copy(this.elements, 0, grown, 0, count);
            }
            this.elements = grown;
            this.capacity = newCapacity;
        }
        int index = this.size;
        this.elements[index] = elem;
        this.size = index + 1;
        return this;
    }
}
