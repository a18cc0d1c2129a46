/*
 * Matches frames on a single byte position. defaultIndices returns a one-element array holding
 * that position, accepts checks the encoder's iv bytes at it, and select reads the frame byte
 * there.
 */
package app.obd;

public final class IndexMatcher extends HexDumper {
    public final int index;
    public final int[] indices;

    public IndexMatcher(int index) {
        super();
        this.index = index;
        int[] arr = new int[1];
        arr[0] = index;
        this.indices = arr;
    }

    @Override
    public final int[] defaultIndices() {
        // Returns the same array on every call, so any change a caller makes to it shows up in
        // later calls.
        return indices;
    }

    @Override
    public final boolean accepts(DeltaEncoder encoder) {
        byte[] data = encoder.buffer.iv;
        int i = index;
        // A position past the end of the array counts as not accepted rather than throwing.
        if (i < data.length && data[i] != 0) {
            return true;
        }
        return false;
    }

    public final Option select(KeyedBytes frame, AbstractFunction function) {
        byte[] bytes = frame.bytes;
        int i = index;
        if (i < bytes.length && BitCheck.isValidIndex(i, frame.key.filter)) {
            // The mask turns the signed byte into 0 to 255, so -1 reaches the function as 255; its
            // result is wrapped in Description, and a failed check returns NoneValue.
            return new Description(function.apply(bytes[index] & 0xff));
        }
        return NoneValue.instance;
    }
}
