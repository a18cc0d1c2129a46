package app.obd;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Shared bodies of the object-array ops that build a new array: distinct keeps the first of each run
 * of equal elements in order, sorted is a stable sort of a copy (the source array is left as it is).
 */
public final class ArrayTransforms {
    private ArrayTransforms() {
    }

    public static Object distinct(ArraySeqLike seq) {
        ItemSink builder = seq.toMutable();
        HashSet<Object> seen = new HashSet<>();
        int length = seq.length();
        for (int i = 0; i < length; i++) {
            Object element = seq.elementAt(i);
            if (seen.add(element)) {
                builder.withValue(element);
            }
        }
        return builder.result();
    }

    public static Object sorted(ArraySeqLike seq, SortOrder order) {
        Object[] copy = ((Object[]) seq.unwrap()).clone();
        Arrays.sort(copy, order);
        return copy;
    }
}
