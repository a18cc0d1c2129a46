package app.obd;

/** The array helper module: copies between arrays of any element type. */
public final class ArrayOps {
    public static final ArrayOps INSTANCE = new ArrayOps();

    private ArrayOps() {
    }

    public static void copy(Object src, int srcPos, Object dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }
}
