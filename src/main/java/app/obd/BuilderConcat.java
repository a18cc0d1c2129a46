package app.obd;

/**
 * Joins a text and a suffix through the given builder, as the unit labels are built.
 */
public final class BuilderConcat {
    private BuilderConcat() {
    }

    public static String concat(String text, StringBuilder builder, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    public static String concat(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String concat(int capacity, String start, String text, String suffix) {
        return concat(text, new StringBuilder(capacity).append(start), suffix);
    }
}
