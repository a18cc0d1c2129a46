package app.obd;

/** Joins three texts through a builder of the given initial capacity. */
public final class StringJoin3 {
    private StringJoin3() {
    }

    public static String join(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
