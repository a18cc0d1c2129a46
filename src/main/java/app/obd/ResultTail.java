/*
 * Looks up the element offset places from the end of result, with negative offsets counted as 0;
 * for example, size 10 and offset 3 look up position 7, while offset -2 looks up position 10.
 */
package app.obd;

public abstract class ResultTail {
    public static ValueLookup tailOf(final ValueSource3 result, final int offset) {
        return result.lookupAt(result.sizeInfo().size - Math.max(offset, 0));
    }
}
