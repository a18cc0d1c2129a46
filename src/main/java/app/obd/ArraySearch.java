package app.obd;

/** Index searches over wrapped arrays. */
public final class ArraySearch {
    private ArraySearch() {
    }

    /** The first index from 'from' whose char satisfies the predicate, or -1. */
    public static int indexWhere(CharArrayOps array, Function predicate, int from) {
        for (int i = Math.max(from, 0); i < array.chars.length; i++) {
            if (NumberUtils.toBoolean(predicate.apply(array.chars[i]))) {
                return i;
            }
        }
        return -1;
    }
}
