/*
 * Tests an encoder's buffer.iv for a non-zero byte among the four positions offset to offset+3.
 * defaultIndices() returns the one array built in the constructor, while accepts() recomputes
 * those positions from offset.
 */
package app.obd;

public final class NonZeroByteMatcher extends HexDumper {
    public final int offset;
    public final int[] indices;

    public NonZeroByteMatcher(int offset) {
        super();
        this.offset = offset;
        int plus1 = offset + 1;
        int plus2 = offset + 2;
        int plus3 = offset + 3;
        int[] array = new int[4];
        int[] indices = array;
        array[0] = offset;
        array[1] = plus1;
        array[2] = plus2;
        array[3] = plus3;
        this.indices = indices;
    }

    @Override
    public final int[] defaultIndices() {
        return indices;
    }

    // True if any of the four bytes starting at the offset is present and non-zero.
    @Override
    public final boolean accepts(DeltaEncoder encoder) {
        ByteBuffers buffer = encoder.buffer;
        int offset;
        byte[] bytes;
        int offset1;
        int offset2;
        int offset3;
        // Only the upper bound is checked before each read. Offset 6 on an 8-byte array tests
        // indices 6 and 7 and skips 8 and 9, and an offset at or past the length returns false.
        if ((offset = this.offset) < (bytes = buffer.iv).length && bytes[offset] != 0 || (offset1 = offset + 1) < bytes.length && bytes[offset1] != 0
                || (offset2 = offset + 2) < bytes.length && bytes[offset2] != 0 || (offset3 = offset + 3) < bytes.length && bytes[offset3] != 0) {
            return true;
        }
        return false;
    }
}
