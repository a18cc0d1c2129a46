/*
 * Static helpers that copy from a source array into an Evaluable's destination array, or reuse
 * that destination when its element type already fits.
 */
package app.obd;

public abstract class ArrayCopyUtil {
    // Copies at most count elements, clamped to the room left after destOffset.
    public static void copyInto(Evaluable buffer, Object source, int destOffset, int count) {
        // destOffset is the read position in source, and writing starts at destination index 0; a
        // destination of 8, a source of 10, offset 6 and count 5 copy 4 elements.
        int copySize = Math.min(count, BigIntFactory.lengthOf(buffer.destination()));
        if (BigIntFactory.lengthOf(source) - destOffset < copySize) {
            copySize = Math.max(
                    BigIntFactory.lengthOf(source) - destOffset,
                    0);
        }
        Formats.copyRange(buffer.destination(), 0, source, destOffset, copySize);
    }

    // Reuses the backing array when its element type already matches.
    public static Object castOrCopy(Evaluable buffer, Pid d) {
        Class<?> elementType = BigIntFactory.componentTypeOf(d);
        return BigIntFactory.componentTypeOf(buffer.destination().getClass()) == elementType
                ? buffer.destination()
                : buffer.evaluate(d);
    }

    /** copyToArray(target, start, count) under the name ByteArrayHolder calls: same as copyInto. */
    public static void copyToArray(Evaluable buffer, Object target, int start, int count) {
        copyInto(buffer, target, start, count);
    }
}
