package app.obd;

/**
 * Array copy helper (Scala's Array.copy): moves count elements from one array into another like
 * System.arraycopy.
 */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static void copy(Object src, int srcPos, Object dest, int destPos, int count) {
        System.arraycopy(src, srcPos, dest, destPos, count);
    }
}
