package app.obd;

/** A growing byte array: bytes[0, size) hold the bytes added, capacity is bytes' length. */
public final class ByteBuilder {
    public byte[] bytes = new byte[0];
    public int size;
    public int capacity;

    /** Grows the array to hold at least n bytes. */
    public final void reserve(int n) {
        if (capacity < n) {
            bytes = java.util.Arrays.copyOf(bytes, n);
            capacity = n;
        }
    }

    public final ByteBuilder append(byte b) {
        if (size == capacity) {
            reserve(capacity == 0 ? 16 : capacity * 2);
        }
        bytes[size] = b;
        size += 1;
        return this;
    }

    public final byte[] toByteArray() {
        return java.util.Arrays.copyOf(bytes, size);
    }
}
