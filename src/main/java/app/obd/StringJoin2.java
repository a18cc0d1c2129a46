package app.obd;

/** Joins two texts through a builder of the given initial capacity. */
public final class StringJoin2 {
    private StringJoin2() {
    }

    public static String join(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }
}
