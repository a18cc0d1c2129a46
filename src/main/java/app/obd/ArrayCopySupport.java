package app.obd;

/**
 * The object-array list's copyToArray and toArray, which write straight from its backing array.
 */
public final class ArrayCopySupport {
    private ArrayCopySupport() {
    }

    /** Copies up to count elements into target from index start, as far as both arrays reach. */
    public static void copyToArray(ArrayBackedList list, Object target, int start, int count) {
        int n = Math.min(Math.min(count, list.elements.length), BigIntFactory.lengthOf(target) - start);
        for (int i = 0; i < n; i++) {
            BigIntFactory.setElement(target, start + i, list.elements[i]);
        }
    }

    /** The backing array itself when its element type already fits, else a copy of that type. */
    public static Object foldRight(ArrayBackedList list, Pid d) {
        return BigIntFactory.componentTypeOf(list.elements.getClass()) == BigIntFactory.componentTypeOf(d)
                ? list.elements
                : SeqUtils.toArray(list, d);
    }
}
