package app.obd;

/**
 * The same text builders as StringBuilders.newBuilder, under the names these callers use.
 */
public abstract class Builders {
    public static StringBuilder newBuilder(String str, int intVal) {
        return StringBuilders.newBuilder(str, intVal);
    }

    public static StringBuilder create(String str, int intVal) {
        return StringBuilders.newBuilder(str, intVal);
    }

    public static StringBuilder startWith(String str, int intVal) {
        return StringBuilders.newBuilder(str, intVal);
    }

    public static StringBuilder withCapacity(String str, int intVal) {
        return StringBuilders.newBuilder(str, intVal);
    }
}
