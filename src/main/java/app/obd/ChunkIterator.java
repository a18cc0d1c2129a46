package app.obd;

/** Walks an iterator's elements in groups: each next() is a buffer of up to size elements. */
public final class ChunkIterator {
    public final ElementIterator source;
    public final int size;

    public ChunkIterator(ElementIterator source, int size) {
        if (size < 1) {
            throw new IllegalArgumentException("size=" + size + ", but size must be positive");
        }
        this.source = source;
        this.size = size;
    }

    public final boolean hasNext() {
        return source.hasNext();
    }

    public final ObjectArrayBuffer next() {
        ObjectArrayBuffer chunk = new ObjectArrayBuffer(size);
        while (chunk.size < size && source.hasNext()) {
            chunk.add(source.next());
        }
        return chunk;
    }
}
