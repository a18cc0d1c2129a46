/*
 * The static block creates the one shared instance, and the constructor stores it in instance.
 */
package app.obd;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sorting of buffers.
 */
public final class Sorting {
    public static Sorting instance;

    static {
        new Sorting();
    }

    public Sorting() {
        instance = this;
    }

    /** A sorted copy; equal elements keep their order. */
    public static ObjectArrayBuffer sorted(ObjectArrayBuffer buffer, Comparator<Object> ordering) {
        // Only the first size slots are copied, so spare capacity in the backing array stays out
        // of the sort.
        Object[] items = Arrays.copyOf(buffer.elements, buffer.size);
        Arrays.sort(items, ordering);
        // Starts at least 16, otherwise the item count: 5 items give 16, 40 give 40.
        ObjectArrayBuffer result = new ObjectArrayBuffer(Math.max(16, items.length));
        for (Object item : items) {
            result.append(item);
        }
        return result;
    }
}
