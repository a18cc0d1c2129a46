/*
 * Builds a byte array that grows as needed. buffer holds the data, capacity tracks the allocated
 * length, and size counts the bytes in use. Appends add single values or whole ByteArrayValues,
 * doubling the buffer when it is full. getValue produces the finished array. Once a buffer has
 * been handed out, later appends write into a fresh copy, never into the array the caller holds.
 */
package app.obd;

public final class ByteArrayBuilder extends ArrayBuilder {
    public byte[] buffer;
    public int capacity = 0;
    public int size = 0;

    @Override
    public final void setCount(int i) {
        // Only grows the buffer, and keeps the first size bytes. A request at or below capacity
        // does nothing.
        if (this.capacity < i) {
            byte[] resized = new byte[i];
            if (this.size > 0) {
                Formats formats = Formats.INSTANCE;
                byte[] current = this.buffer;
                formats.getClass();
                Formats.copyRange(current, 0, resized, 0, this.size);
            }
            this.buffer = resized;
            this.capacity = i;
        }
    }

    @Override
    public final byte[] getValue() {
        // an exactly full buffer is handed over without copying
        if (this.capacity != 0 && this.capacity == this.size) {
            // Setting capacity to 0 makes the next append reallocate. The old buffer is then only
            // read, through the size-byte copy, so the caller's array is never changed.
            this.capacity = 0;
            return this.buffer;
        }
        int count = this.size;
        int length = count;
        byte[] result = new byte[count];
        if (this.size > 0) {
            Formats formats = Formats.INSTANCE;
            byte[] current = this.buffer;
            formats.getClass();
            Formats.copyRange(current, 0, result, 0, length);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayBuilder)) {
            return false;
        }
        ByteArrayBuilder other = (ByteArrayBuilder) obj;
        // Two builders are equal only when they share the same array object and the same size.
        // Equal contents in separate arrays do not count.
        return this.size == other.size && this.buffer == other.buffer;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofByte";
    }

    @Override
    public final ValueBuilder withConverter(CollectionView elements) {
        if (elements instanceof ByteArrayValues) {
            ByteArrayValues values = (ByteArrayValues) elements;
            int required = this.size + values.bytes.length;
            int newCapacity = this.capacity;
            // The capacity check of nonzero also sends the call here after getValue has handed the
            // buffer out.
            if (newCapacity >= required && newCapacity != 0) {
                Formats formats = Formats.INSTANCE;
                byte[] source = values.bytes;
                byte[] target = this.buffer;
                int count = source.length;
                formats.getClass();
                int offset = this.size;
                Formats.copyRange(source, 0, target, offset, count);
                this.size += values.bytes.length;
                return this;
            }
            // an empty builder starts at 16, otherwise the capacity doubles until the data fits
            int doubleFirst = 1;
            if (newCapacity == 0) {
                newCapacity = 16;
                doubleFirst = 0;
            }
            // When capacity is nonzero the loop doubles at least once. Starting at 16 with 40
            // required, it goes to 32 and then 64. An empty builder that needs 5 stays at 16.
            while (!(doubleFirst == 0 && newCapacity >= required)) {
                newCapacity *= 2;
                doubleFirst = 0;
            }
            byte[] resized = new byte[newCapacity];
            if (this.size > 0) {
                Formats formats2 = Formats.INSTANCE;
                byte[] current = this.buffer;
                formats2.getClass();
                Formats.copyRange(current, 0, resized, 0, this.size);
            }
            this.buffer = resized;
            this.capacity = newCapacity;
            Formats formats3 = Formats.INSTANCE;
            byte[] source = values.bytes;
            byte[] target = this.buffer;
            int offset = this.size;
            int count = source.length;
            formats3.getClass();
            Formats.copyRange(source, 0, target, offset, count);
            this.size += values.bytes.length;
            return this;
        }
        // Any other collection is added element by element through ElementDrainer.
        return (ByteArrayBuilder) ElementDrainer.drainInto(this, elements);
    }

    @Override
    public final ItemSink withValue(Object obj) {
        byte value = NumberUtils.toByte(obj);
        int required = this.size + 1;
        int newCapacity = this.capacity;
        // A zero capacity forces reallocation even when size is 0, with 16 as the first size. A
        // full 16-byte buffer grows to 32 for the 17th byte.
        if (newCapacity < required || newCapacity == 0) {
            int doubleFirst = 1;
            if (newCapacity == 0) {
                newCapacity = 16;
                doubleFirst = 0;
            }
            while (!(doubleFirst == 0 && newCapacity >= required)) {
                newCapacity *= 2;
                doubleFirst = 0;
            }
            byte[] resized = new byte[newCapacity];
            if (this.size > 0) {
                Formats formats = Formats.INSTANCE;
                byte[] current = this.buffer;
                formats.getClass();
                Formats.copyRange(current, 0, resized, 0, this.size);
            }
            this.buffer = resized;
            this.capacity = newCapacity;
            byte[] target = this.buffer;
            int index = this.size;
            target[index] = value;
            this.size = index + 1;
            return this;
        }
        byte[] target = this.buffer;
        int index = this.size;
        target[index] = value;
        this.size = index + 1;
        return this;
    }
}
