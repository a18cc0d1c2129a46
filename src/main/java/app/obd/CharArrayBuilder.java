/*
 * Accumulates chars in a growable array shared by all methods through buffer, size and capacity.
 * append and appendAll grow the buffer (16 first, then doubling until it fits) and copy in,
 * ensureCapacity grows it to an exact length, and getValue hands out the result. When the buffer
 * is exactly full, getValue returns it without copying and zeroes capacity, so the next write
 * reallocates instead of writing into the array already handed out.
 */
package app.obd;

public final class CharArrayBuilder extends ArrayBuilder {
    public char[] buffer;

    @Override
    public final void ensureCapacity(int newCapacity) {
        // Only grows; a request at or below the current capacity leaves the buffer as it is.
        if (capacity < newCapacity) {
            char[] newBuffer = new char[newCapacity];
            int i = size;
            int size = i;
            if (i > 0) {
                Formats codec = Formats.INSTANCE;
                char[] buffer = this.buffer;
                codec.getClass();
                Formats.copy(buffer, 0, newBuffer, 0, size);
            }
            buffer = newBuffer;
            capacity = newCapacity;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CharArrayBuilder) {
            CharArrayBuilder other = (CharArrayBuilder) object;
            // Equal only when sizes match and both hold the very same buffer array, not merely
            // equal contents.
            boolean z = size == other.size && buffer == other.buffer;
            return z;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ArrayBuilder.ofChar";
    }

    @Override
    public final Object getValue() {
        char[] target;

        int cap = capacity;
        // A zero capacity means no buffer was ever allocated or it was already handed out, so that
        // case falls through to a copy; with size 0 this yields a fresh empty array.
        if (cap != 0 && cap == size) {
            capacity = 0;
            return buffer;
        }

        // Otherwise copies the first size chars into an array of exactly that length, leaving the
        // builder's buffer in use.
        int cand = size;
        int cand2 = cand;
        target = new char[cand];
        if (cand > 0) {
            Formats codec = Formats.INSTANCE;
            char[] buffer = this.buffer;
            codec.getClass();
            Formats.copy(buffer, 0, target, 0, cand2);
        }
        return target;
    }

    @Override
    public final ValueBuilder appendAll(CollectionView collectionView) {
        int newSize;
        int cap1;
        int newCap;
        char[] target;
        int cand;

        // A CharArrayList is copied in bulk from its chars array; any other collection goes
        // element by element through ElementDrainer.
        if (collectionView instanceof CharArrayList) {
            CharArrayList charSeq = (CharArrayList) collectionView;
            newSize = size + charSeq.chars.length;
            cap1 = capacity;
            // Grows when the added chars don't fit or no buffer is held, including after getValue
            // zeroed the capacity.
            if (cap1 < newSize || cap1 == 0) {
                // starts at 16, otherwise doubles, until the new size fits
                newCap = cap1 == 0 ? 16 : cap1 * 2;
                // For example, capacity 16 and size 10 plus 20 chars gives newSize 30, so newCap
                // doubles once to 32.
                while (newCap < newSize) {
                    newCap *= 2;
                }
                target = new char[newCap];
                cand = size;
                if (cand > 0) {
                    Formats codec = Formats.INSTANCE;
                    char[] buffer = this.buffer;
                    codec.getClass();
                    Formats.copy(buffer, 0, target, 0, cand);
                }
                this.buffer = target;
                capacity = newCap;
            }
            Formats codec = Formats.INSTANCE;
            char[] chars1 = charSeq.chars;
            char[] buffer = this.buffer;
            newSize = size;
            cand = charSeq.chars.length;
            codec.getClass();
            // The source chars land right after the current size, and size is advanced only
            // afterwards.
            Formats.copy(chars1, 0, buffer, newSize, cand);
            size += charSeq.chars.length;
            return this;
        }
        return (CharArrayBuilder) ElementDrainer.drainInto(this, collectionView);
    }

    @Override
    public final ItemSink append(Object obj) {
        char ch = NumberUtils.toChar(obj);
        int newSize = size + 1;
        int cap = capacity;
        // From an empty builder the first append allocates 16 slots; the seventeenth needs 17 and
        // doubles capacity to 32.
        if (cap < newSize || cap == 0) {
            // starts at 16, otherwise doubles, until the new size fits
            int newCap = cap == 0 ? 16 : cap * 2;
            while (newCap < newSize) {
                newCap *= 2;
            }
            char[] newBuffer = new char[newCap];
            if (size > 0) {
                Formats codec = Formats.INSTANCE;
                char[] oldBuffer = this.buffer;
                codec.getClass();
                Formats.copy(oldBuffer, 0, newBuffer, 0, size);
            }
            buffer = newBuffer;
            capacity = newCap;
        }
        // Writes at index size, then bumps size, so size always counts the filled slots.
        buffer[size] = ch;
        size = size + 1;
        return this;
    }

    /**
     * capacity is the buffer length, or zero when none is allocated or getValue handed it out;
     * size is the number of chars written.
     */
    public int capacity;
    public int size;

    // ItemSink's names for the three operations above.
    @Override
    public final void setCount(int size) {
        // Reserves exactly size slots up front, with no rounding to a power of two.
        ensureCapacity(size);
    }

    @Override
    public final ValueBuilder withConverter(CollectionView elements) {
        return appendAll(elements);
    }

    @Override
    public final ItemSink withValue(Object elem) {
        return append(elem);
    }
}
